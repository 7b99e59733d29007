package com.garvetec.plugin.customwired.cstm;

import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.items.interactions.wired.effects.WiredEffectWhisper;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomUnit;
import com.eu.habbo.habbohotel.users.Habbo;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Wired effect that turns fast walking on (message 1) or off (message 0) for the triggering user.
 */
public class UserFastWalk extends WiredEffectWhisper {
    int value;
    public UserFastWalk(ResultSet set, Item baseItem) throws SQLException {
        super(set, baseItem);
    }

    public UserFastWalk(int id, int userId, Item item, String extradata, int limitedStack, int limitedSells) {
        super(id, userId, item, extradata, limitedStack, limitedSells);
    }

    @Override
    public boolean execute(RoomUnit roomUnit, Room room, Object[] stuff) {
        Habbo habbo = room.getHabbo(roomUnit);
        if (habbo == null)
            return false;
        try {
            value = Integer.parseInt(message);
        }catch (Exception e){
            return false;
        }

        // Only 1 and 0 act. A user who cannot walk keeps the fast-walk setting either way, so a
        // frozen user is not changed.
        if (value == 1) {
            if (habbo.getRoomUnit().canWalk()) {
                habbo.getRoomUnit().setFastWalk(true);
            }
        }
        if (value == 0){
            if (habbo.getRoomUnit().canWalk()) {
                habbo.getRoomUnit().setFastWalk(false);
            }
        }
        return true;
    }
}
