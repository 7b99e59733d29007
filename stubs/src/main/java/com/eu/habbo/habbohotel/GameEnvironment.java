// Stand-in for the hotel server: the game environment, holding its managers.
package com.eu.habbo.habbohotel;

import com.eu.habbo.habbohotel.items.ItemManager;
import com.eu.habbo.habbohotel.permissions.PermissionsManager;

public class GameEnvironment
{
    private final ItemManager itemManager = new ItemManager();
    private final PermissionsManager permissionsManager = new PermissionsManager();

    public ItemManager getItemManager()
    {
        return this.itemManager;
    }

    public PermissionsManager getPermissionsManager()
    {
        return this.permissionsManager;
    }
}
