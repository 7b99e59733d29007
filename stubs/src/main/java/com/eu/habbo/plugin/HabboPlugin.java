// Stand-in for the hotel server: the base of the class a plug-in names as main in its plugin.json.
package com.eu.habbo.plugin;

public abstract class HabboPlugin
{
    public abstract void onEnable() throws Exception;

    public abstract void onDisable() throws Exception;
}
