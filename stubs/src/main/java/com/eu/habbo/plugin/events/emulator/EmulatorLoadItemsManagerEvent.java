// Stand-in for the hotel server: fired while it loads its item manager.
package com.eu.habbo.plugin.events.emulator;

import com.eu.habbo.plugin.Event;

public class EmulatorLoadItemsManagerEvent extends Event
{
}
