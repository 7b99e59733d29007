// Stand-in for the hotel server: a user's account: name, rank, balances and current room.
package com.eu.habbo.habbohotel.users;

import com.eu.habbo.habbohotel.rooms.Room;

import java.util.HashMap;
import java.util.Map;

public class HabboInfo
{
    private final String username;
    private final int rank;
    private int credits;
    private final Map<Integer, Integer> currencies = new HashMap<>();
    private Room currentRoom;

    public HabboInfo(String username, int rank, int credits)
    {
        this.username = username;
        this.rank = rank;
        this.credits = credits;
    }

    public String getUsername()
    {
        return this.username;
    }

    public int getRank()
    {
        return this.rank;
    }

    public int getCredits()
    {
        return this.credits;
    }

    public void setCredits(int credits)
    {
        this.credits = credits;
    }

    public int getCurrencyAmount(int type)
    {
        return this.currencies.getOrDefault(type, 0);
    }

    public void addCurrencyAmount(int type, int amount)
    {
        this.currencies.merge(type, amount, Integer::sum);
    }

    public Room getCurrentRoom()
    {
        return this.currentRoom;
    }

    public void setCurrentRoom(Room currentRoom)
    {
        this.currentRoom = currentRoom;
    }
}
