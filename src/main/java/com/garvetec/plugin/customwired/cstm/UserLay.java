package com.garvetec.plugin.customwired.cstm;

import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.items.interactions.wired.effects.WiredEffectWhisper;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomUnit;
import com.eu.habbo.habbohotel.rooms.RoomUnitStatus;
import com.eu.habbo.habbohotel.users.Habbo;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Whisper text 1 makes the triggering user lie down, and 0 makes the user get up.
 */
public class UserLay extends WiredEffectWhisper
{
    int value;
    
    public UserLay(ResultSet set, Item baseItem) throws SQLException
    {
        super(set, baseItem);
    }
 
    public UserLay(int id, int userId, Item item, String extradata, int limitedStack, int limitedSells)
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
        
        // "0.5" is the height the lying user is drawn at. Any other number changes nothing but still
        // returns true.
        if (value == 1)
        {
            habbo.getRoomUnit().setStatus(RoomUnitStatus.LAY, "0.5");
        }
        if (value == 0)
        {
            habbo.getRoomUnit().removeStatus(RoomUnitStatus.LAY);
        }
 
        return true;
    }
}
