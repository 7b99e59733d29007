/*
 * JUnit checks that each custom box, saved with a valid number, returns true and leaves the unit
 * in the expected state. Each test goes through HotelTest.run, which looks the box up by
 * interaction name, builds it, saves the text as the rank 7 user and executes it. JUnit builds a
 * new test instance per method, so each test gets its own room, user and bot.
 */
package com.garvetec.plugin.customwired;

import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.items.interactions.wired.WiredSettings;
import com.eu.habbo.habbohotel.items.interactions.wired.effects.WiredEffectWhisper;
import com.eu.habbo.habbohotel.rooms.RoomUnitStatus;
import com.eu.habbo.habbohotel.users.DanceType;
import com.garvetec.plugin.customwired.cstm.BotEnable;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** One test a box: taken by its interaction name, saved with its whisper text and run. */
public class EffectsTest extends HotelTest
{
    @Test
    public void botDance() throws Exception
    {
        // The text is the dance number. This test and userDance show 3 giving DUCK_FUNK and 4
        // giving THE_ROLLIE.
        assertTrue(run("wf_cstm_bot_dance", "3", bot.getRoomUnit()));
        assertEquals(DanceType.DUCK_FUNK, bot.getRoomUnit().getDanceType());
    }

    @Test
    public void botFastWalk() throws Exception
    {
        assertTrue(run("wf_cstm_bot_fswalk", "1", bot.getRoomUnit()));
        assertTrue(bot.getRoomUnit().isFastWalk());
    }

    @Test
    public void botFreeze() throws Exception
    {
        assertTrue(run("wf_cstm_bot_freeze", "1", bot.getRoomUnit()));
        assertFalse(bot.getRoomUnit().canWalk());
    }

    @Test
    public void botHandItem() throws Exception
    {
        // The whisper number is taken as the hand item id as it stands, so 8 in gives 8 back.
        assertTrue(run("wf_cstm_bot_hitem", "8", bot.getRoomUnit()));
        assertEquals(8, bot.getRoomUnit().getHandItem());
    }

    @Test
    public void botEnableWithoutInteractionName() throws Exception
    {
        // The box is built straight from its class rather than looked up by interaction name. This
        // shows it works without a registered name.
        WiredEffectWhisper box = new BotEnable(1, 1, new Item(), "", 0, 0);
        // Saved by the rank 7 user from HotelTest. The 0 is the delay.
        box.saveData(new WiredSettings("25", 0), new GameClient(habbo));
        assertTrue(run(box, bot.getRoomUnit()));
        assertEquals(25, bot.getRoomUnit().getEffectId());
    }

    @Test
    public void userDance() throws Exception
    {
        assertTrue(run("wf_cstm_user_dance", "4", user));
        assertEquals(DanceType.THE_ROLLIE, user.getDanceType());
    }

    @Test
    public void userEnable() throws Exception
    {
        assertTrue(run("wf_cstm_user_enable", "7", user));
        assertEquals(7, user.getEffectId());
    }

    @Test
    public void userFastWalk() throws Exception
    {
        assertTrue(run("wf_cstm_user_fswalk", "1", user));
        assertTrue(user.isFastWalk());
    }

    @Test
    public void userFreeze() throws Exception
    {
        assertTrue(run("wf_cstm_user_freeze", "1", user));
        assertFalse(user.canWalk());
    }

    @Test
    public void userHandItem() throws Exception
    {
        assertTrue(run("wf_cstm_user_hitem", "5", user));
        assertEquals(5, user.getHandItem());
    }

    @Test
    public void userSit() throws Exception
    {
        assertTrue(run("wf_cstm_user_sit", "1", user));
        assertTrue(user.hasStatus(RoomUnitStatus.SIT));
        // Running the same box name again with 0 undoes the 1 from the first run on the same unit.
        assertTrue(run("wf_cstm_user_sit", "0", user));
        assertFalse(user.hasStatus(RoomUnitStatus.SIT));
    }

    @Test
    public void userLay() throws Exception
    {
        assertTrue(run("wf_cstm_user_lay", "1", user));
        assertTrue(user.hasStatus(RoomUnitStatus.LAY));
        assertTrue(run("wf_cstm_user_lay", "0", user));
        assertFalse(user.hasStatus(RoomUnitStatus.LAY));
    }

    @Test
    public void giveCredits() throws Exception
    {
        assertTrue(run("wf_cstm_give_creds", "30", user));
        // The user starts with 0 credits (HabboInfo's third argument), so the balance equals the
        // amount given.
        assertEquals(30, habbo.getHabboInfo().getCredits());
    }

    @Test
    public void giveDiamonds() throws Exception
    {
        assertTrue(run("wf_cstm_give_dias", "30", user));
        // Currency type 5 is the one the diamond box pays into. It also starts at 0.
        assertEquals(30, habbo.getHabboInfo().getCurrencyAmount(5));
    }
}
