// Stand-in for the hotel server: its settings, here the JVM's system properties.
package com.eu.habbo.core;

import java.util.Properties;

public class ConfigurationManager
{
    private final Properties properties = System.getProperties();

    /** Sets the value only where the key has none yet. */
    public void register(String key, String value)
    {
        this.properties.putIfAbsent(key, value);
    }

    public String getValue(String key, String defaultValue)
    {
        return this.properties.getProperty(key, defaultValue);
    }

    public boolean getBoolean(String key)
    {
        String value = this.properties.getProperty(key, "");
        return value.equals("1") || value.equalsIgnoreCase("true");
    }

    public int getInt(String key, int defaultValue)
    {
        String value = this.properties.getProperty(key);
        return value == null ? defaultValue : Integer.parseInt(value.trim());
    }
}
