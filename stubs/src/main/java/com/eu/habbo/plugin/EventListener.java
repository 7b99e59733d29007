// Stand-in for the hotel server: marks a class whose @EventHandler methods receive events.
package com.eu.habbo.plugin;

public interface EventListener
{
}
