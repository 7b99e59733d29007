// Stand-in for the hotel server: fired once it has loaded.
package com.eu.habbo.plugin.events.emulator;

import com.eu.habbo.plugin.Event;

public class EmulatorLoadedEvent extends Event
{
}
