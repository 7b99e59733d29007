// Stand-in for the hotel server: a user who is online.
package com.eu.habbo.habbohotel.users;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.rooms.RoomUnit;

public class Habbo
{
    private final HabboInfo habboInfo;
    private final RoomUnit roomUnit = new RoomUnit();

    public Habbo(HabboInfo habboInfo)
    {
        this.habboInfo = habboInfo;
    }

    public HabboInfo getHabboInfo()
    {
        return this.habboInfo;
    }

    public RoomUnit getRoomUnit()
    {
        return this.roomUnit;
    }

    /**
     * Only the balance changes in this stub, while the server also sends the new balance to the
     * user's client.
     */
    public void giveCredits(int credits)
    {
        this.habboInfo.setCredits(this.habboInfo.getCredits() + credits);
    }

    public void givePoints(int type, int points)
    {
        this.habboInfo.addCurrencyAmount(type, points);
    }

    /** The server would send this to the user's client. */
    public void whisper(String message)
    {
        System.out.println("whisper to " + this.habboInfo.getUsername() + ": " + message);
    }

    public boolean hasPermission(String key)
    {
        return Emulator.getGameEnvironment().getPermissionsManager().hasPermission(this.habboInfo.getRank(), key);
    }
}
