/*
 * A wired effect that reads the whisper box text as an effect id and applies it to the triggering
 * bot through room.giveEffect, with a duration of -1.
 */
package com.garvetec.plugin.customwired.cstm;

import com.eu.habbo.habbohotel.bots.Bot;
import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.items.interactions.wired.effects.WiredEffectWhisper;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomUnit;

import java.sql.ResultSet;
import java.sql.SQLException;

public class BotEnable extends WiredEffectWhisper
{
    int value;
    
    public BotEnable(ResultSet set, Item baseItem) throws SQLException
    {
        super(set, baseItem);
    }
 
    public BotEnable(int id, int userId, Item item, String extradata, int limitedStack, int limitedSells)
    {
        super(id, userId, item, extradata, limitedStack, limitedSells);
    }
 
    @Override
    public boolean execute(RoomUnit roomUnit, Room room, Object[] stuff)
    {
        Bot bot = room.getBot(roomUnit);
        if(bot == null)
        {
            return false;
        }
 
        try
        {
            // Non-numeric text such as "abc" makes the effect report false.
            value = Integer.parseInt(this.message);
        }catch (Exception e)
        {
            return false;
        }
        
        // Negative numbers parse but skip giveEffect, and the method still returns true.
        if(value >= 0)
        {
            room.giveEffect(bot.getRoomUnit(), value, -1);
        }
 
        return true;
    }
}
