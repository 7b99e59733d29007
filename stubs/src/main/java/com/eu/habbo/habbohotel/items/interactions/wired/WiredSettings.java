// Stand-in for the hotel server: what a user enters in a wired box's dialog.
package com.eu.habbo.habbohotel.items.interactions.wired;

public class WiredSettings
{
    private final String stringParam;
    private final int delay;

    public WiredSettings(String stringParam, int delay)
    {
        this.stringParam = stringParam;
        this.delay = delay;
    }

    public String getStringParam()
    {
        return this.stringParam;
    }

    public int getDelay()
    {
        return this.delay;
    }
}
