/*
 * Runs Emulator.main end to end with one box and its text, and checks the printed lines: the box
 * saved and text 2 left the user dancing POGO_MOGO.
 */
package com.garvetec.plugin.customwired;

import com.eu.habbo.Emulator;
import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartTest
{
    @Test
    public void startLoadsPluginFromDescriptorAndRunsBoxOnUser() throws Exception
    {
        String out = HotelTest.printed(() -> Emulator.main(new String[]{"wf_cstm_user_dance", "2"}));
        assertTrue(out, out.contains("wf_cstm_user_dance 2: saved\n  user: true; dance POGO_MOGO"));
    }
}
