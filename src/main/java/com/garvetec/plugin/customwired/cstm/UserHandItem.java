/*
 * Each run reads the whisper text that the parent effect holds, turns it into a number and hands
 * that item to the triggering user through the room. The run returns false when the unit is not a
 * user or the text is not a whole number.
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
 * User counterpart of BotHandItem: puts the hand item whose id is the whisper number into the
 * triggering user's hand.
 */
public class UserHandItem extends WiredEffectWhisper
{
    int value;
    
    public UserHandItem(ResultSet set, Item baseItem) throws SQLException
    {
        super(set, baseItem);
    }
 
    public UserHandItem(int id, int userId, Item item, String extradata, int limitedStack, int limitedSells)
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
            // The text is parsed again on every run, so a changed message takes effect on the next
            // run. For example, "12" gives item 12, while " 12" fails because parseInt does not
            // trim spaces.
            value = Integer.parseInt(this.message);
        }catch (Exception e)
        {
            return false;
        }
        
        // A negative number skips the hand-off but the run still returns true; 0 is passed on like
        // any other id.
        if(value >= 0)
        {
            room.giveHandItem(habbo.getRoomUnit(), value);
        }
 
        return true;
    }
}
