/*
 * Parses the saved whisper text as an integer and applies it to the user whose room unit is passed
 * in: 1 calls the room's sit, 0 calls its stand, and any other number changes nothing. A unit with
 * no user behind it, such as a bot, and text that does not parse both make execute return false.
 */
package com.garvetec.plugin.customwired.cstm;

import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.items.interactions.wired.effects.WiredEffectWhisper;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomUnit;
import com.eu.habbo.habbohotel.users.Habbo;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Whisper text 1 makes the triggering user sit, and 0 makes the user stand up.
 */
public class UserSit extends WiredEffectWhisper
{
    /**
     * Set anew on each run. A failed parse returns before the field is read, so an old value is
     * never acted on.
     */
    int value;
    
    public UserSit(ResultSet set, Item baseItem) throws SQLException
    {
        super(set, baseItem);
    }
 
    public UserSit(int id, int userId, Item item, String extradata, int limitedStack, int limitedSells)
    {
        super(id, userId, item, extradata, limitedStack, limitedSells);
    }
 
    @Override
    public boolean execute(RoomUnit roomUnit, Room room, Object[] stuff)
    {
        Habbo habbo = room.getHabbo(roomUnit);
        if(habbo == null)
        {
            return false;
        }
 
        try
        {
            value = Integer.parseInt(this.message);
        }catch (Exception e)
        {
            return false;
        }
        
        // Any other number changes nothing but still returns true.
        if (value == 1)
        {
            room.makeSit(habbo);
        }
        if (value == 0)
        {
            room.makeStand(habbo);
        }
 
        return true;
    }
}
