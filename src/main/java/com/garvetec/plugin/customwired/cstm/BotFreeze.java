/*
 * A wired effect that turns walking on or off for the triggering bot, using the whisper box text
 * as the switch: 1 stops the bot from walking and 0 lets it walk again.
 */
package com.garvetec.plugin.customwired.cstm;

import com.eu.habbo.habbohotel.bots.Bot;
import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.items.interactions.wired.effects.WiredEffectWhisper;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomUnit;

import java.sql.ResultSet;
import java.sql.SQLException;

public class BotFreeze extends WiredEffectWhisper
{
    int value;
    
    public BotFreeze(ResultSet set, Item baseItem) throws SQLException
    {
        super(set, baseItem);
    }
 
    public BotFreeze(int id, int userId, Item item, String extradata, int limitedStack, int limitedSells)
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
            value = Integer.parseInt(this.message);
        }catch (Exception e)
        {
            return false;
        }
        
        // Each branch fires only on a real change, so sending 1 to an already frozen bot does
        // nothing. Any other number, such as 2, leaves the bot as it is and still returns true.
        if (value == 1 && bot.getRoomUnit().canWalk())
        {
            bot.getRoomUnit().setCanWalk(false);
        }
        if (value == 0 && !bot.getRoomUnit().canWalk())
        {
            bot.getRoomUnit().setCanWalk(true);
        }
 
        return true;
    }
}
