// Stand-in for the hotel server: its one instance of each part, and a start that does the
// server's part for a plug-in: loads it from its plugin.json, fires its events, and runs wired
// boxes given on the command line in one room with one user and one bot.
package com.eu.habbo;

import com.eu.habbo.core.ConfigurationManager;
import com.eu.habbo.core.Logging;
import com.eu.habbo.database.Database;
import com.eu.habbo.habbohotel.GameEnvironment;
import com.eu.habbo.habbohotel.bots.Bot;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.items.ItemInteraction;
import com.eu.habbo.habbohotel.items.interactions.wired.WiredSettings;
import com.eu.habbo.habbohotel.items.interactions.wired.effects.WiredEffectWhisper;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.habbohotel.users.HabboInfo;
import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.messages.incoming.wired.WiredSaveException;
import com.eu.habbo.plugin.HabboPlugin;
import com.eu.habbo.plugin.PluginManager;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadItemsManagerEvent;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadedEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

public final class Emulator
{
    public static boolean isReady = false;
    public static boolean isShuttingDown = false;

    private static final ConfigurationManager config = new ConfigurationManager();
    private static final Logging logging = new Logging();
    private static final PluginManager pluginManager = new PluginManager();
    private static final GameEnvironment gameEnvironment = new GameEnvironment();
    private static final Database database = new Database();

    public static ConfigurationManager getConfig()
    {
        return config;
    }

    public static Logging getLogging()
    {
        return logging;
    }

    public static PluginManager getPluginManager()
    {
        return pluginManager;
    }

    public static GameEnvironment getGameEnvironment()
    {
        return gameEnvironment;
    }

    public static Database getDatabase()
    {
        return database;
    }

    /** Arguments: pairs of an interaction name and a whisper text. */
    public static void main(String[] args) throws Exception
    {
        // The server logs at info level, also when Maven's -q has set slf4j-simple to errors only.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        gameEnvironment.getPermissionsManager().reload();

        Enumeration<URL> descriptors = Emulator.class.getClassLoader().getResources("plugin.json");
        while (descriptors.hasMoreElements())
        {
            try (Reader reader = new InputStreamReader(descriptors.nextElement().openStream(), StandardCharsets.UTF_8))
            {
                String main = new Gson().fromJson(reader, JsonObject.class).get("main").getAsString();
                ((HabboPlugin) Class.forName(main).getConstructor().newInstance()).onEnable();
            }
        }

        pluginManager.fireEvent(new EmulatorLoadItemsManagerEvent());
        isReady = true;
        pluginManager.fireEvent(new EmulatorLoadedEvent());

        Room room = new Room();
        Habbo habbo = new Habbo(new HabboInfo("user", config.getInt("rank", 1), config.getInt("credits", 0)));
        habbo.givePoints(5, config.getInt("diamonds", 0));
        room.addHabbo(habbo);
        Bot bot = new Bot();
        room.addBot(bot);

        // Unlike the real server, which starts the hotel here rather than reading boxes from its
        // arguments, this start runs each name and text pair on the command line once on the user
        // and once on the bot, skipping a last unpaired argument.
        for (int i = 0; i + 1 < args.length; i += 2)
        {
            ItemInteraction interaction = gameEnvironment.getItemManager().getItemInteraction(args[i]);
            if (interaction == null)
            {
                System.out.println(args[i] + ": no such interaction");
                continue;
            }
            WiredEffectWhisper box = (WiredEffectWhisper) interaction.getType()
                    .getConstructor(int.class, int.class, Item.class, String.class, int.class, int.class)
                    .newInstance(i + 1, 1, new Item(), "", 0, 0);
            try
            {
                boolean saved = box.saveData(new WiredSettings(args[i + 1], config.getInt("delay", 0)), new GameClient(habbo));
                System.out.println(args[i] + " " + args[i + 1] + ": " + (saved ? "saved" : "not saved"));
            }
            catch (WiredSaveException e)
            {
                System.out.println(args[i] + " " + args[i + 1] + ": not saved, " + e.getMessage());
            }
            // Each line: the execute result, then the unit's state after it.
            System.out.println("  user: " + box.execute(habbo.getRoomUnit(), room, new Object[0]) + "; " + habbo.getRoomUnit()
                    + ", credits " + habbo.getHabboInfo().getCredits() + ", diamonds " + habbo.getHabboInfo().getCurrencyAmount(5));
            System.out.println("  bot: " + box.execute(bot.getRoomUnit(), room, new Object[0]) + "; " + bot.getRoomUnit());
        }
    }
}
