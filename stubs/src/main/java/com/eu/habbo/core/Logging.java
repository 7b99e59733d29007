// Stand-in for the hotel server: its error log, here standard error.
package com.eu.habbo.core;

public class Logging
{
    public void logErrorLine(Throwable throwable)
    {
        throwable.printStackTrace();
    }
}
