/*
 * A wired effect that makes the triggering bot dance, using the whisper box's text as a dance
 * number. execute finds the unit among the room's bots and parses the stored message. For 0 to 4
 * it picks NONE, HAB_HOP, POGO_MOGO, DUCK_FUNK or THE_ROLLIE, and calls room.dance only when the
 * bot's current dance differs.
 */
package com.garvetec.plugin.customwired.cstm;

import com.eu.habbo.habbohotel.bots.Bot;
import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.items.interactions.wired.effects.WiredEffectWhisper;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomUnit;
import com.eu.habbo.habbohotel.users.DanceType;

import java.sql.ResultSet;
import java.sql.SQLException;

public class BotDance extends WiredEffectWhisper
{
    /**
     * Holds the number parsed on the latest run; it is written before every use, so nothing
     * carries over between triggers.
     */
    int value;
    
    public BotDance(ResultSet set, Item baseItem) throws SQLException
    {
        super(set, baseItem);
    }
 
    public BotDance(int id, int userId, Item item, String extradata, int limitedStack, int limitedSells)
    {
        super(id, userId, item, extradata, limitedStack, limitedSells);
    }
 
    @Override
    public boolean execute(RoomUnit roomUnit, Room room, Object[] stuff)
    {
        // Only bots are handled: a user, or any unit not among this room's bots, yields null and
        // the effect reports false.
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
        // Numbers outside 0 to 4, such as 5 or -1, return false. Any number in range returns true,
        // even when the bot already had that dance and no call was made.
        if (value <= 4 && value >= 0)
        {
            if (value == 0 && bot.getRoomUnit().getDanceType() != DanceType.NONE)
            {
                room.dance(bot.getRoomUnit(), DanceType.NONE);
            }
 
            if (value == 1 && bot.getRoomUnit().getDanceType() != DanceType.HAB_HOP)
            {
                room.dance(bot.getRoomUnit(), DanceType.HAB_HOP);
            }
 
            if (value == 2 && bot.getRoomUnit().getDanceType() != DanceType.POGO_MOGO)
            {
                room.dance(bot.getRoomUnit(), DanceType.POGO_MOGO);
            }
 
            if (value == 3 && bot.getRoomUnit().getDanceType() != DanceType.DUCK_FUNK)
            {
                room.dance(bot.getRoomUnit(), DanceType.DUCK_FUNK);
            }
 
            if (value == 4 && bot.getRoomUnit().getDanceType() != DanceType.THE_ROLLIE)
            {
                room.dance(bot.getRoomUnit(), DanceType.THE_ROLLIE);
            }
            return true;
        }
        return false;
    }
}
