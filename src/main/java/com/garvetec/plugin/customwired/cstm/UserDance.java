/*
 * A wired effect that makes the triggering user dance, reading the whisper box text as a dance
 * number: 0 stops dancing, and 1 to 4 pick HAB_HOP, POGO_MOGO, DUCK_FUNK and THE_ROLLIE. The dance
 * is sent through the room held in the user's HabboInfo, not the room passed in.
 */
package com.garvetec.plugin.customwired.cstm;

import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.items.interactions.wired.effects.WiredEffectWhisper;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomUnit;
import com.eu.habbo.habbohotel.users.DanceType;
import com.eu.habbo.habbohotel.users.Habbo;

import java.sql.ResultSet;
import java.sql.SQLException;

public class UserDance extends WiredEffectWhisper
{
    int value;
    
    public UserDance(ResultSet set, Item baseItem) throws SQLException
    {
        super(set, baseItem);
    }
 
    public UserDance(int id, int userId, Item item, String extradata, int limitedStack, int limitedSells)
    {
        super(id, userId, item, extradata, limitedStack, limitedSells);
    }
 
    @Override
    public boolean execute(RoomUnit roomUnit, Room room, Object[] stuff)
    {
        // Bots and other units that are not users give null here, and the effect reports false.
        Habbo habbo = room.getHabbo(roomUnit);
        if(habbo == null)
        {
            return false;
        }
 
        try
        {
            // Text that is not a number ends the run with false, and no dance changes.
            value = Integer.parseInt(this.message);
        }catch (Exception e)
        {
            return false;
        }
        
        // Each check skips the call when the user already has that dance. Numbers outside 0 to 4
        // match no branch, yet the method still returns true, whereas BotDance returns false for
        // them.
        if(value == 0 && habbo.getRoomUnit().getDanceType() != DanceType.NONE)
        {
            habbo.getHabboInfo().getCurrentRoom().dance(habbo.getRoomUnit(), DanceType.NONE);
        }
 
        if(value == 1 && habbo.getRoomUnit().getDanceType() != DanceType.HAB_HOP)
        {
            habbo.getHabboInfo().getCurrentRoom().dance(habbo.getRoomUnit(), DanceType.HAB_HOP);
        }
 
        if(value == 2 && habbo.getRoomUnit().getDanceType() != DanceType.POGO_MOGO)
        {
            habbo.getHabboInfo().getCurrentRoom().dance(habbo.getRoomUnit(), DanceType.POGO_MOGO);
        }
 
        if(value == 3 && habbo.getRoomUnit().getDanceType() != DanceType.DUCK_FUNK)
        {
            habbo.getHabboInfo().getCurrentRoom().dance(habbo.getRoomUnit(), DanceType.DUCK_FUNK);
        }
 
        if(value == 4 && habbo.getRoomUnit().getDanceType() != DanceType.THE_ROLLIE)
        {
            habbo.getHabboInfo().getCurrentRoom().dance(habbo.getRoomUnit(), DanceType.THE_ROLLIE);
        }
        
        return true;
    }
}
