// Stand-in for the hotel server: its item manager, keeping the item interactions by name.
package com.eu.habbo.habbohotel.items;

import java.util.HashMap;
import java.util.Map;

public class ItemManager
{
    private final Map<String, ItemInteraction> interactions = new HashMap<>();

    public void addItemInteraction(ItemInteraction interaction)
    {
        this.interactions.put(interaction.getName(), interaction);
    }

    public ItemInteraction getItemInteraction(String name)
    {
        return this.interactions.get(name);
    }
}
