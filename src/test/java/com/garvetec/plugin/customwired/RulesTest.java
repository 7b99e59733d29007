/*
 * Edge cases shared by the boxes: wrong unit kinds and bad text, dance range, fast walk on units
 * that cannot walk, the freeze effect, and the give boxes' permission, amount and delay limits.
 * The tests use the helpers and per-test room from HotelTest and change config through system
 * properties, which setUp clears again before the next test.
 */
package com.garvetec.plugin.customwired;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.items.interactions.wired.WiredSettings;
import com.eu.habbo.habbohotel.items.interactions.wired.effects.WiredEffectWhisper;
import com.eu.habbo.habbohotel.users.DanceType;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.messages.incoming.wired.WiredSaveException;
import org.junit.Test;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The rules the boxes rest on. */
public class RulesTest extends HotelTest
{
    static final String[] GIVE_BOXES = {"wf_cstm_give_creds", "wf_cstm_give_dias"};

    @Test
    public void textThatIsNotANumberOrAUnitOfTheWrongKindFails() throws Exception
    {
        // Bot boxes must fail on the user and user boxes on the bot. Text "x" must fail on the
        // right kind of unit.
        for (String name : new String[]{"wf_cstm_bot_dance", "wf_cstm_bot_fswalk", "wf_cstm_bot_freeze", "wf_cstm_bot_hitem"})
        {
            assertFalse(name, run(name, "x", bot.getRoomUnit()));
            assertFalse(name, run(name, "1", user));
        }
        for (String name : new String[]{"wf_cstm_user_dance", "wf_cstm_user_enable", "wf_cstm_user_fswalk", "wf_cstm_user_freeze",
                "wf_cstm_user_hitem", "wf_cstm_user_sit", "wf_cstm_user_lay", GIVE_BOXES[0], GIVE_BOXES[1]})
        {
            assertFalse(name, run(name, "x", user));
            assertFalse(name, run(name, "1", bot.getRoomUnit()));
        }
    }

    @Test
    public void danceOutsideZeroToFourFailsForBotOnly() throws Exception
    {
        assertFalse(run("wf_cstm_bot_dance", "5", bot.getRoomUnit()));
        // The same number 5 fails the bot box but returns true on the user box, which leaves the
        // user not dancing.
        assertTrue(run("wf_cstm_user_dance", "5", user));
        assertEquals(DanceType.NONE, user.getDanceType());
    }

    @Test
    public void fastWalkIsLeftAloneOnUnitThatCannotWalk() throws Exception
    {
        // Both units are frozen first. Fast walk 1 must then leave isFastWalk false.
        bot.getRoomUnit().setCanWalk(false);
        user.setCanWalk(false);
        run("wf_cstm_bot_fswalk", "1", bot.getRoomUnit());
        run("wf_cstm_user_fswalk", "1", user);
        assertFalse(bot.getRoomUnit().isFastWalk());
        assertFalse(user.isFastWalk());
    }

    @Test
    public void userFreezeGivesEffectWhileEnabledAndOnlyWhenWalkStateChanges() throws Exception
    {
        WiredEffectWhisper freeze = box("wf_cstm_user_freeze", "1", habbo);
        WiredEffectWhisper release = box("wf_cstm_user_freeze", "0", habbo);
        // Trace: freeze gives effect 12. A second freeze finds the user already frozen and keeps
        // the hand-set 5. Release sets 0, and a second release keeps 5 again. With the property at
        // 0, neither box touches the effect.
        run(freeze, user);
        assertEquals(12, user.getEffectId());
        user.setEffectId(5);
        run(freeze, user);
        assertEquals("already frozen", 5, user.getEffectId());
        run(release, user);
        assertEquals(0, user.getEffectId());
        user.setEffectId(5);
        run(release, user);
        assertEquals("already free", 5, user.getEffectId());

        System.setProperty("hxm.wired.freeze.enabled", "0");
        run(freeze, user);
        run(release, user);
        assertEquals("effect off", 5, user.getEffectId());
    }

    static int balance(String name, Habbo habbo)
    {
        // Credits for the credit box, currency 5 for the diamond box.
        return name.equals(GIVE_BOXES[0]) ? habbo.getHabboInfo().getCredits() : habbo.getHabboInfo().getCurrencyAmount(5);
    }

    @Test
    public void giveBoxRefusesSaveWithoutPermissionOrNumber() throws Exception
    {
        // Rank 1 lacks the give permissions that only rank 7 was granted.
        Habbo member = enter(1);
        for (String name : GIVE_BOXES)
        {
            // A one-element array, because a lambda may only capture effectively final locals.
            WiredEffectWhisper[] box = new WiredEffectWhisper[1];
            assertTrue(printed(() -> box[0] = box(name, "30", member)).contains("whisper to tester: You don't have permission to do this!"));
            assertFalse(name, run(box[0], member.getRoomUnit()));
            assertEquals(name, 0, balance(name, member));
            // Even a user with the permission cannot save text that is not a number. saveData
            // returns false and whispers why.
            assertTrue(printed(() -> assertFalse(box[0].saveData(new WiredSettings("lots", 0), new GameClient(habbo))))
                    .contains("whisper to tester: Invalid amount specified!"));
        }
    }

    @Test
    public void giveBoxClampsAmountAndDelay() throws Exception
    {
        for (String name : GIVE_BOXES)
        {
            String max = name.equals(GIVE_BOXES[0]) ? "hxm.cstmwired.give_credits_max" : "hxm.cstmwired.give_diamonds_max";
            Habbo rich = enter(7);
            Habbo poor = enter(7);
            // The max is 50 when saving and 1000 when running. 80 saves as 50 and -80 as -50, so
            // three gives and one take come to 150 - 50 = 100. The clamp was applied at save time.
            System.setProperty(max, "50");
            WiredEffectWhisper give = box(name, "80", rich);
            WiredEffectWhisper take = box(name, "-80", rich);
            System.setProperty(max, "1000");
            for (int i = 0; i < 3; i++)
                run(give, rich.getRoomUnit());
            run(take, rich.getRoomUnit());
            assertEquals(name + " clamped both ways when saved", 100, balance(name, rich));
            // Poor goes 0 → 50 → 0, and the second take keeps 0 rather than going negative.
            run(give, poor.getRoomUnit());
            run(take, poor.getRoomUnit());
            run(take, poor.getRoomUnit());
            assertEquals(name + " never more than the balance", 0, balance(name, poor));
            // Lowering the max to 10 after saving caps the saved 50 at run time: 100 + 10 = 110.
            System.setProperty(max, "10");
            run(give, rich.getRoomUnit());
            assertEquals(name + " capped by the lowered max", 110, balance(name, rich));
            try
            {
                // 21 is above hotel.wired.max_delay, so saving throws and fail is never reached.
                give.saveData(new WiredSettings("5", 21), new GameClient(rich));
                fail(name + " saved a delay above hotel.wired.max_delay");
            }
            catch (WiredSaveException expected)
            {
            }
            // MIN_VALUE saved while the max is 10 becomes -10, so raising the max to 1000 still
            // takes only 10 off: 110 → 100.
            WiredEffectWhisper least = box(name, String.valueOf(Integer.MIN_VALUE), rich);
            System.setProperty(max, "1000");
            run(least, rich.getRoomUnit());
            assertEquals(name + " smallest amount clamped when saved", 100, balance(name, rich));
            try (Connection connection = Emulator.getDatabase().getDataSource().getConnection();
                 PreparedStatement statement = connection.prepareStatement("SELECT 1 AS id, ? AS wired_data"))
            {
                statement.setString(1, String.valueOf(Integer.MIN_VALUE));
                ResultSet set = statement.executeQuery();
                set.next();
                run(least.getClass().getConstructor(ResultSet.class, Item.class).newInstance(set, new Item()), rich.getRoomUnit());
            }
            assertEquals(name + " smallest amount loaded from the database", 0, balance(name, rich));
        }
    }
}
