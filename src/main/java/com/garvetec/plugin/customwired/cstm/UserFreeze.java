/*
 * A wired effect that stops or restores walking for the triggering user, with the whisper box text
 * as the switch (1 freezes, 0 releases). When hxm.wired.freeze.enabled is on, it also gives the
 * user an effect on each change.
 */
package com.garvetec.plugin.customwired.cstm;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.items.interactions.wired.effects.WiredEffectWhisper;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomUnit;
import com.eu.habbo.habbohotel.users.Habbo;

import java.sql.ResultSet;
import java.sql.SQLException;

public class UserFreeze extends WiredEffectWhisper
{
    int value;
    
    public UserFreeze(ResultSet set, Item baseItem) throws SQLException
    {
        super(set, baseItem);
    }
 
    public UserFreeze(int id, int userId, Item item, String extradata, int limitedStack, int limitedSells)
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
        
        // The flag is read on every run, so changing hxm.wired.freeze.enabled needs no re-save of
        // boxes. main.loadConfig registers it with the value 1.
        boolean FreezeEffect = Emulator.getConfig().getBoolean("hxm.wired.freeze.enabled");
        
        // Acts only when the user can still walk, so repeating 1 sends neither a state change nor
        // an effect.
        if (value == 1 && habbo.getRoomUnit().canWalk())
        {
            habbo.getRoomUnit().setCanWalk(false);
            
            if(FreezeEffect)
            {
                // Effect 12 is given with duration -1 on freezing, and effect 0 on release.
                habbo.getHabboInfo().getCurrentRoom().giveEffect(habbo, 12, -1);
            }
        }
        // Any number other than 0 or 1 changes nothing but still returns true.
        if (value == 0 && !habbo.getRoomUnit().canWalk())
        {
            habbo.getRoomUnit().setCanWalk(true);
            
            if(FreezeEffect)
            {
                habbo.getHabboInfo().getCurrentRoom().giveEffect(habbo, 0, -1);
            }
        }
 
        return true;
    }
}
