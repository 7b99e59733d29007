package com.garvetec.plugin.customwired.cstm;

import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.items.interactions.wired.effects.WiredEffectWhisper;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomUnit;
import com.eu.habbo.habbohotel.users.Habbo;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * User counterpart of BotEnable: gives the triggering user the effect whose id is the number in
 * the whisper text.
 */
public class UserEnable extends WiredEffectWhisper
{
    int value;
    
    public UserEnable(ResultSet set, Item baseItem) throws SQLException
    {
        super(set, baseItem);
    }
 
    public UserEnable(int id, int userId, Item item, String extradata, int limitedStack, int limitedSells)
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
        
        // Text that is not a number fails. A negative number leaves the user unchanged but still
        // returns true.
        if(value >= 0)
        {
            room.giveEffect(habbo, value, -1);
        }
 
        return true;
    }
}
