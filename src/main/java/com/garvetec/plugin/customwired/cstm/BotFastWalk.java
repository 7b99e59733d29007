/*
 * Wired effect that reuses the whisper effect's stored message as a numeric switch for a bot's
 * fast-walk mode. When a bot's room unit triggers it, a message of 1 turns fast walking on and 0
 * turns it off, only if the bot can walk.
 */
package com.garvetec.plugin.customwired.cstm;

import com.eu.habbo.habbohotel.bots.Bot;
import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.items.interactions.wired.effects.WiredEffectWhisper;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomUnit;

import java.sql.ResultSet;
import java.sql.SQLException;

public class BotFastWalk extends WiredEffectWhisper {
    /**
     * Set from the message on each execute call before it is read.
     */
    int value;
    public BotFastWalk(ResultSet set, Item baseItem) throws SQLException {
        super(set, baseItem);
    }

    public BotFastWalk(int id, int userId, Item item, String extradata, int limitedStack, int limitedSells) {
        super(id, userId, item, extradata, limitedStack, limitedSells);
    }

    @Override
    public boolean execute(RoomUnit roomUnit, Room room, Object[] stuff) {
        // A unit that is not a bot, such as a user, makes the effect return false.
        Bot bot = room.getBot(roomUnit);
        if (bot == null)
            return false;
        // An empty or non-numeric message makes the effect return false instead of throwing.
        try {
            value = Integer.parseInt(message);
        }catch (Exception e){
            return false;
        }

        if (value == 1) {
            if (bot.getRoomUnit().canWalk()) {
                bot.getRoomUnit().setFastWalk(true);
            }
        }
        if (value == 0){
            if (bot.getRoomUnit().canWalk()) {
                bot.getRoomUnit().setFastWalk(false);
            }
        }
        // This is reached for any parsed number, so a value such as 5 leaves fast walk unchanged
        // but still counts as success.
        return true;
    }
}
