// Stand-in for the hotel server: a bot in a room.
package com.eu.habbo.habbohotel.bots;

import com.eu.habbo.habbohotel.rooms.RoomUnit;

public class Bot
{
    private final RoomUnit roomUnit = new RoomUnit();

    public RoomUnit getRoomUnit()
    {
        return this.roomUnit;
    }
}
