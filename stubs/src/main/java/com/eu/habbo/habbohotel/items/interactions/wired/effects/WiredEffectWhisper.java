// Stand-in for the hotel server: the whisper effect box, whose text the custom effects read.
package com.eu.habbo.habbohotel.items.interactions.wired.effects;

import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.items.interactions.wired.WiredSettings;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomUnit;
import com.eu.habbo.messages.incoming.wired.WiredSaveException;

import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class WiredEffectWhisper
{
    private final int id;
    private int delay;
    protected String message = "";

    public WiredEffectWhisper(ResultSet set, Item baseItem) throws SQLException
    {
        this.id = set.getInt("id");
        this.message = set.getString("wired_data");
    }

    public WiredEffectWhisper(int id, int userId, Item item, String extradata, int limitedStack, int limitedSells)
    {
        this.id = id;
    }

    public void setDelay(int delay)
    {
        this.delay = delay;
    }

    public abstract boolean execute(RoomUnit roomUnit, Room room, Object[] stuff);

    /** What the server does when a user saves the box in its dialog. */
    public boolean saveData(WiredSettings settings, GameClient gameClient) throws WiredSaveException
    {
        this.message = settings.getStringParam();
        this.setDelay(settings.getDelay());
        return true;
    }
}
