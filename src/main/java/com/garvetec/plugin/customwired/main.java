/*
 * The plugin's entry point. It registers itself for emulator events, and once the emulator has
 * loaded it sets default config keys and adds the two permission columns that the currency boxes
 * check. When the item manager loads, it maps each wf_cstm_ interaction name to its effect class.
 * onEnable covers a plugin loaded after startup by calling the load handler directly.
 */
package com.garvetec.plugin.customwired;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.items.ItemInteraction;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.plugin.EventHandler;
import com.eu.habbo.plugin.EventListener;
import com.eu.habbo.plugin.HabboPlugin;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadItemsManagerEvent;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadedEvent;
import com.garvetec.plugin.customwired.cstm.BotDance;
import com.garvetec.plugin.customwired.cstm.BotFastWalk;
import com.garvetec.plugin.customwired.cstm.BotFreeze;
import com.garvetec.plugin.customwired.cstm.BotHandItem;
import com.garvetec.plugin.customwired.cstm.GiveUserCredits;
import com.garvetec.plugin.customwired.cstm.GiveUserDiamonds;
import com.garvetec.plugin.customwired.cstm.UserDance;
import com.garvetec.plugin.customwired.cstm.UserEnable;
import com.garvetec.plugin.customwired.cstm.UserFastWalk;
import com.garvetec.plugin.customwired.cstm.UserFreeze;
import com.garvetec.plugin.customwired.cstm.UserHandItem;
import com.garvetec.plugin.customwired.cstm.UserLay;
import com.garvetec.plugin.customwired.cstm.UserSit;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class main extends HabboPlugin implements EventListener
{

    private static final Logger LOGGER = LoggerFactory.getLogger(Emulator.class);

    /**
     * Set in onEnable before any handler can run; onEmulatorLoadedEvent reaches checkDatabase
     * through it.
     */
    public static main INSTANCE;

    @Override
    public void onEnable() throws Exception
    {
        main.INSTANCE = this;
        Emulator.getPluginManager().registerEvents(this, this);

        // If the emulator is already running, its loaded event has already passed, so the handler
        // is called by hand with a null event, which it never reads. checkDatabase then runs a
        // second time, and the repeated ALTER TABLE fails on the existing columns, leaving the
        // reload flag false.
        if (Emulator.isReady && !Emulator.isShuttingDown)
        {
            this.onEmulatorLoadedEvent(null);
            this.checkDatabase();
        }
    }
    
    /**
     * Supplies the keys the effect classes read, with values matching their own fallbacks of 500
     * credits and 100 for currency type 5.
     */
    public static void loadConfig()
    {
        try
        {
            Emulator.getConfig().register("hxm.wired.freeze.enabled", "1");
            Emulator.getConfig().register("hxm.cstmwired.give_credits_max", "500");
            Emulator.getConfig().register("hxm.cstmwired.give_diamonds_max", "100");
        }
        catch (Exception ex)
        {
            Emulator.getLogging().logErrorLine(ex);
        }
    }

    private void checkDatabase() throws Exception
    {
        // The flag passes through both calls, so a column added by the first call still triggers a
        // reload when the second column already exists. For example, an added first column returns
        // true, and a failed second call returns that same true.
        boolean reloadPermissions = false;
        try
        {
            reloadPermissions = registerPermission("acc_give_diamonds_wired", "'0', '1'", "0", reloadPermissions);
            reloadPermissions = registerPermission("acc_give_credits_wired", "'0', '1'", "0", reloadPermissions);

            if (reloadPermissions)
            {
                // The permissions manager is reloaded only when a column was actually created, so
                // it picks up the new columns.
                Emulator.getGameEnvironment().getPermissionsManager().reload();
            }
        } catch (Exception e)
        {
            LOGGER.error(e.getMessage());
        }
    }

    // Adds the permission column; fails (and keeps defaultReturn) when it already exists
    private boolean registerPermission(String name, String options, String defaultValue, boolean defaultReturn)
    {
        try
        {
            // For the credits call this builds an ALTER TABLE that adds `acc_give_credits_wired`
            // as ENUM('0', '1'), NOT NULL, with default '0'. name, options and defaultValue are
            // pasted into the SQL text, so they must already be valid SQL fragments.
            try (Connection connection = Emulator.getDatabase().getDataSource().getConnection();
                 PreparedStatement statement = connection.prepareStatement("ALTER TABLE  `permissions` ADD  `" + name + "` ENUM(  " + options + " ) NOT NULL DEFAULT  '" + defaultValue + "'"))
            {
                statement.execute();
                // true means a column was created; try-with-resources closes the statement and
                // connection on both the success and the error path.
                return true;
            }
        } catch (SQLException e)
        {
            // Any SQLException, not only a duplicate column, returns the caller's flag unchanged.
            return defaultReturn;
        }
    }

    /**
     * Empty: nothing this class registers is removed on disable.
     */
    @Override
    public void onDisable() throws Exception
    {

    }

    /**
     * Runs when the emulator finishes loading, or directly from onEnable; the event argument e is
     * never used.
     */
    @EventHandler
    public void onEmulatorLoadedEvent(EmulatorLoadedEvent e) throws Exception
    {   
        loadConfig();
        INSTANCE.checkDatabase(); 
        LOGGER.info("[HXM Plugin] - Custom Wired has started!");
    }

    @EventHandler
    public void onLoadItemsManager(EmulatorLoadItemsManagerEvent e)
    {
        // Each entry links an interaction name to the effect class the item manager uses for items
        // of that type, so these exact names are what furniture must carry to get the custom
        // effects.
        Emulator.getGameEnvironment().getItemManager().addItemInteraction(new ItemInteraction("wf_cstm_bot_dance", BotDance.class));
        Emulator.getGameEnvironment().getItemManager().addItemInteraction(new ItemInteraction("wf_cstm_bot_fswalk", BotFastWalk.class));
        Emulator.getGameEnvironment().getItemManager().addItemInteraction(new ItemInteraction("wf_cstm_bot_freeze", BotFreeze.class));
        Emulator.getGameEnvironment().getItemManager().addItemInteraction(new ItemInteraction("wf_cstm_bot_hitem", BotHandItem.class));
        Emulator.getGameEnvironment().getItemManager().addItemInteraction(new ItemInteraction("wf_cstm_user_dance", UserDance.class));
        Emulator.getGameEnvironment().getItemManager().addItemInteraction(new ItemInteraction("wf_cstm_user_enable", UserEnable.class));
        Emulator.getGameEnvironment().getItemManager().addItemInteraction(new ItemInteraction("wf_cstm_user_fswalk", UserFastWalk.class));
        Emulator.getGameEnvironment().getItemManager().addItemInteraction(new ItemInteraction("wf_cstm_user_freeze", UserFreeze.class));
        Emulator.getGameEnvironment().getItemManager().addItemInteraction(new ItemInteraction("wf_cstm_user_hitem", UserHandItem.class));
        Emulator.getGameEnvironment().getItemManager().addItemInteraction(new ItemInteraction("wf_cstm_user_sit", UserSit.class));
        Emulator.getGameEnvironment().getItemManager().addItemInteraction(new ItemInteraction("wf_cstm_user_lay", UserLay.class));
        Emulator.getGameEnvironment().getItemManager().addItemInteraction(new ItemInteraction("wf_cstm_give_dias", GiveUserDiamonds.class));
        Emulator.getGameEnvironment().getItemManager().addItemInteraction(new ItemInteraction("wf_cstm_give_creds", GiveUserCredits.class));
    }
    
    /**
     * Returns false for every argument; the currency boxes check permissions through
     * Habbo.hasPermission instead.
     */
    public boolean hasPermission(Habbo habbo, String permission)
    {
         return false;
    }

}
