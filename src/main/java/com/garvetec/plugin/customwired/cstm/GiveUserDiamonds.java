/*
 * A wired effect that adds or removes units of currency type 5 for the triggering user. saveData
 * checks the amount's format, the acc_give_diamonds_wired permission and the delay, then writes
 * the amount, limited to give_diamonds_max, into message. execute reads that text back, applies
 * the cap again and, when removing, limits the removal to what the user holds before calling
 * givePoints.
 */
package com.garvetec.plugin.customwired.cstm;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.items.interactions.wired.WiredSettings;
import com.eu.habbo.habbohotel.items.interactions.wired.effects.WiredEffectWhisper;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomUnit;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.messages.incoming.wired.WiredSaveException;

import java.sql.ResultSet;
import java.sql.SQLException;

public class GiveUserDiamonds extends WiredEffectWhisper
{
    public GiveUserDiamonds(ResultSet set, Item baseItem) throws SQLException
    {
        super(set, baseItem);
    }

    public GiveUserDiamonds(int id, int userId, Item item, String extradata, int limitedStack, int limitedSells)
    {
        super(id, userId, item, extradata, limitedStack, limitedSells);
    }

    @Override
    public boolean saveData(WiredSettings settings, GameClient gameClient) throws WiredSaveException
    {
        int amount = 0;

        try
        {
            // Text that is not a whole number, such as "5.5", throws here and the box is not
            // saved.
            amount = Integer.parseInt(settings.getStringParam());
        }
        catch (NumberFormatException e)
        {
            gameClient.getHabbo().whisper("Invalid amount specified!");
            return false;
        }

        if (gameClient.getHabbo() != null && gameClient.getHabbo().hasPermission("acc_give_diamonds_wired"))
        {
            int delay = settings.getDelay();

            // A delay longer than hotel.wired.max_delay (default 20) throws WiredSaveException, so
            // the save fails with an error rather than a false result.
            if (delay > Emulator.getConfig().getInt("hotel.wired.max_delay", 20))
                throw new WiredSaveException("Delay too long");

            final int MAX_AMOUNT = Emulator.getConfig().getInt("hxm.cstmwired.give_diamonds_max", 100);

            // With the default cap of 100, -250 becomes -100, 250 becomes 100, and anything from
            // -100 to 100 is kept. Widening to long before Math.abs avoids the overflow that int
            // has for Integer.MIN_VALUE.
            if (amount < 0)
            {
                long absoluteAmount = Math.abs((long) amount);

                if (absoluteAmount > MAX_AMOUNT)
                    amount = -MAX_AMOUNT;
            }
            else
            {
                if (amount > MAX_AMOUNT)
                    amount = MAX_AMOUNT;
            }

            // execute parses this field, so it must stay a plain integer string.
            this.message = String.valueOf(amount);
            setDelay(delay);

            return true;
        }

        gameClient.getHabbo().whisper("You don't have permission to do this!");
        return false;
    }

    @Override
    public boolean execute(RoomUnit roomUnit, Room room, Object[] stuff)
    {
        Habbo habbo = room.getHabbo(roomUnit);

        if (habbo == null)
            return false;

        if (!this.message.isEmpty())
        {
            // An unsaved box holds no amount yet, so it is read only here.
            int amount = Integer.valueOf(this.message);

            // The balance in currency type 5 bounds how much a negative amount may remove.
            int currentBalance = habbo.getHabboInfo().getCurrencyAmount(5);
            
            // Reading the cap again means a config change applies to boxes that are already saved.
            final int MAX_AMOUNT = Emulator.getConfig().getInt("hxm.cstmwired.give_diamonds_max", 100);

            if (amount < 0)
            {
                long absoluteAmount = Math.abs((long) amount);

                if (absoluteAmount > MAX_AMOUNT)
                    absoluteAmount = MAX_AMOUNT;

                // never take more than the user has
                if (absoluteAmount > currentBalance)
                    absoluteAmount = currentBalance;

                // Example: stored -100 with a balance of 30 removes 30, leaving 0.
                habbo.givePoints(5, (int) -absoluteAmount);
            }
            else
            {
                if (amount > MAX_AMOUNT)
                    amount = MAX_AMOUNT;
                
                // Additions are limited only by the cap, not by any balance.
                habbo.givePoints(5, amount);
            }

            return true;
        }

        return false;
    }
}
