// Stand-in for the hotel server: a wired box's settings that it refuses to save.
package com.eu.habbo.messages.incoming.wired;

public class WiredSaveException extends Exception
{
    public WiredSaveException(String message)
    {
        super(message);
    }
}
