/*
 * Checks the plug-in's startup work: once the server is loaded it registers config defaults and
 * adds the two give-permission columns to the permissions table, reloading permissions only when a
 * column was added. It also checks that enabling the plug-in on an already-ready server runs that
 * setup at once.
 */
package com.garvetec.plugin.customwired;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.permissions.PermissionsManager;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadedEvent;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SetupTest
{
    /**
     * Removes both columns so the setup has to add them again. IF EXISTS makes this a no-op if
     * they are already gone.
     */
    static final String DROP = "ALTER TABLE permissions DROP COLUMN IF EXISTS acc_give_credits_wired, DROP COLUMN IF EXISTS acc_give_diamonds_wired";
    final PermissionsManager permissions = Emulator.getGameEnvironment().getPermissionsManager();

    /** Fails where a permission column is missing. */
    static void assertPermissionColumns() throws Exception
    {
        HotelTest.sql("SELECT acc_give_credits_wired, acc_give_diamonds_wired FROM permissions");
    }

    static void assertConfigDefaults()
    {
        assertTrue(Emulator.getConfig().getBoolean("hxm.wired.freeze.enabled"));
        assertEquals(500, Emulator.getConfig().getInt("hxm.cstmwired.give_credits_max", 0));
        assertEquals(100, Emulator.getConfig().getInt("hxm.cstmwired.give_diamonds_max", 0));
    }

    @Test
    public void loadedEventRegistersDefaultsAndAddsPermissionsOnce() throws Exception
    {
        HotelTest.enablePlugin();
        // rank 7 holds the permission in memory; the columns are then dropped and set up anew
        HotelTest.sql("UPDATE permissions SET acc_give_credits_wired = ? WHERE id = ?", "1", 7);
        this.permissions.reload();
        assertTrue(this.permissions.hasPermission(7, "acc_give_credits_wired"));
        HotelTest.sql(DROP);
        HotelTest.clearConfig();

        Emulator.getPluginManager().fireEvent(new EmulatorLoadedEvent());
        assertConfigDefaults();
        assertPermissionColumns();
        // False here proves the permissions were reloaded after the columns came back.
        assertFalse("permissions reloaded", this.permissions.hasPermission(7, "acc_give_credits_wired"));

        // The column now exists, so this event adds nothing. The 1 stays unloaded and
        // hasPermission stays false.
        HotelTest.sql("UPDATE permissions SET acc_give_credits_wired = ? WHERE id = ?", "1", 7);
        Emulator.getPluginManager().fireEvent(new EmulatorLoadedEvent());
        assertPermissionColumns();
        assertFalse("no reload when nothing was added", this.permissions.hasPermission(7, "acc_give_credits_wired"));
    }

    @Test
    public void enableWhenServerIsReadyRunsSetup() throws Exception
    {
        HotelTest.sql(DROP);
        HotelTest.clearConfig();
        // Marks the server as already started so onEnable runs setup itself. The finally puts it
        // back to false, so other tests still see a server that is not ready.
        Emulator.isReady = true;
        try
        {
            new main().onEnable();
        }
        finally
        {
            Emulator.isReady = false;
        }
        assertConfigDefaults();
        assertPermissionColumns();
    }
}
