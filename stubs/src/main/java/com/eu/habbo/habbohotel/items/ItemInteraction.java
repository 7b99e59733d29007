// Stand-in for the hotel server: an interaction name and the class that the server builds for it.
package com.eu.habbo.habbohotel.items;

public class ItemInteraction
{
    private final String name;
    private final Class<?> type;

    public ItemInteraction(String name, Class<?> type)
    {
        this.name = name;
        this.type = type;
    }

    public String getName()
    {
        return this.name;
    }

    public Class<?> getType()
    {
        return this.type;
    }
}
