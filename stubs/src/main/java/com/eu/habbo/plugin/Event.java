// Stand-in for the hotel server: the base of the events it fires to plug-ins.
package com.eu.habbo.plugin;

public abstract class Event
{
}
