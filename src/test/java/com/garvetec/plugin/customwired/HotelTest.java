/*
 * Shared fixture for the box tests. Once per class it enables the plug-in and fires its load
 * events in the server's order, then grants rank 7 both give permissions in the database and
 * reloads the in-memory permissions. Before each test it clears the keys tests change, reloads the
 * plug-in config and adds the bot to the room. The run helpers build a box by interaction name,
 * save it as a given user and execute it on a unit.
 */
package com.garvetec.plugin.customwired;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.bots.Bot;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.items.interactions.wired.WiredSettings;
import com.eu.habbo.habbohotel.items.interactions.wired.effects.WiredEffectWhisper;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomUnit;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.habbohotel.users.HabboInfo;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadItemsManagerEvent;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadedEvent;
import org.junit.Before;
import org.junit.BeforeClass;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.PreparedStatement;

/**
 * Shared setup: the plug-in enabled and its events fired as the server does, rank 7 holding both
 * give permissions in MariaDB, and for each test a room with a rank 7 user and a bot.
 */
public abstract class HotelTest
{
    final Room room = new Room();
    /**
     * Field initialisers run in order, so room already exists when enter adds the user to it.
     */
    final Habbo habbo = this.enter(7);
    final RoomUnit user = this.habbo.getRoomUnit();
    final Bot bot = new Bot();

    /** Enables the plug-in and fires its events, as the server does while it loads. */
    static void enablePlugin() throws Exception
    {
        // onEnable must come first so the plug-in's listeners are registered before the two events
        // are fired.
        new main().onEnable();
        Emulator.getPluginManager().fireEvent(new EmulatorLoadItemsManagerEvent());
        Emulator.getPluginManager().fireEvent(new EmulatorLoadedEvent());
    }

    @BeforeClass
    public static void loadPlugin() throws Exception
    {
        enablePlugin();
        // The database change alone is not seen by hasPermission. The reload on the next line is
        // what makes rank 7 hold both permissions in memory.
        sql("UPDATE permissions SET acc_give_credits_wired = ?, acc_give_diamonds_wired = ? WHERE id = ?", "1", "1", 7);
        Emulator.getGameEnvironment().getPermissionsManager().reload();
    }

    @Before
    public void setUp()
    {
        // Clears values a previous test set, so loadConfig starts from an empty slate for these
        // keys.
        clearConfig();
        main.loadConfig();
        this.room.addBot(this.bot);
    }

    static void clearConfig()
    {
        for (String key : new String[]{"hxm.wired.freeze.enabled", "hxm.cstmwired.give_credits_max", "hxm.cstmwired.give_diamonds_max"})
            System.clearProperty(key);
    }

    Habbo enter(int rank)
    {
        Habbo habbo = new Habbo(new HabboInfo("tester", rank, 0));
        this.room.addHabbo(habbo);
        return habbo;
    }

    /** The box registered under this name, built by the server's constructor and saved by that user. */
    static WiredEffectWhisper box(String name, String text, Habbo by) throws Exception
    {
        // Uses the six-argument constructor the server uses for new boxes (id 1, owner 1, empty
        // extradata, no limited stack). An unregistered name makes getItemInteraction's result
        // null and fails here.
        WiredEffectWhisper box = (WiredEffectWhisper) Emulator.getGameEnvironment().getItemManager().getItemInteraction(name).getType()
                .getConstructor(int.class, int.class, Item.class, String.class, int.class, int.class)
                .newInstance(1, 1, new Item(), "", 0, 0);
        // Saving can print a whisper or throw WiredSaveException. Either way the effect shows up
        // in the caller, since exceptions propagate.
        box.saveData(new WiredSettings(text, 0), new GameClient(by));
        return box;
    }

    boolean run(WiredEffectWhisper box, RoomUnit unit)
    {
        return box.execute(unit, this.room, new Object[0]);
    }

    boolean run(String name, String text, RoomUnit unit) throws Exception
    {
        return this.run(box(name, text, this.habbo), unit);
    }

    static void sql(String sql, Object... values) throws Exception
    {
        try (Connection connection = Emulator.getDatabase().getDataSource().getConnection();
             PreparedStatement statement = connection.prepareStatement(sql))
        {
            // JDBC parameters are numbered from 1, hence i + 1.
            for (int i = 0; i < values.length; i++)
                statement.setObject(i + 1, values[i]);
            statement.execute();
        }
    }

    interface Action
    {
        void run() throws Exception;
    }

    /** What the action printed to standard output, where the stand-in whispers. */
    static String printed(Action action) throws Exception
    {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush on, so everything printed reaches the buffer before it is read.
        System.setOut(new PrintStream(out, true));
        try
        {
            action.run();
        }
        finally
        {
            // Restored in finally, so a failing action cannot leave standard output captured for
            // later tests.
            System.setOut(original);
        }
        return out.toString();
    }
}
