// Stand-in for the hotel server: the statuses a room unit can show.
package com.eu.habbo.habbohotel.rooms;

public enum RoomUnitStatus
{
    SIT, LAY
}
