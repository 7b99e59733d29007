// Stand-in for the hotel server: a room with its users and bots. What it sets on a unit is what
// the server would send to the room's clients.
package com.eu.habbo.habbohotel.rooms;

import com.eu.habbo.habbohotel.bots.Bot;
import com.eu.habbo.habbohotel.users.DanceType;
import com.eu.habbo.habbohotel.users.Habbo;

import java.util.ArrayList;
import java.util.List;

public class Room
{
    private final List<Habbo> habbos = new ArrayList<>();
    private final List<Bot> bots = new ArrayList<>();

    public void addHabbo(Habbo habbo)
    {
        this.habbos.add(habbo);
        habbo.getHabboInfo().setCurrentRoom(this);
    }

    public void addBot(Bot bot)
    {
        this.bots.add(bot);
    }

    public Habbo getHabbo(RoomUnit roomUnit)
    {
        for (Habbo habbo : this.habbos)
        {
            if (habbo.getRoomUnit() == roomUnit)
                return habbo;
        }
        return null;
    }

    public Bot getBot(RoomUnit roomUnit)
    {
        for (Bot bot : this.bots)
        {
            if (bot.getRoomUnit() == roomUnit)
                return bot;
        }
        return null;
    }

    public void giveEffect(RoomUnit roomUnit, int effectId, int duration)
    {
        // This stub ignores the duration argument, while the server uses it to set how long the
        // effect lasts.
        roomUnit.setEffectId(effectId);
    }

    public void giveEffect(Habbo habbo, int effectId, int duration)
    {
        this.giveEffect(habbo.getRoomUnit(), effectId, duration);
    }

    public void dance(RoomUnit roomUnit, DanceType danceType)
    {
        roomUnit.setDanceType(danceType);
    }

    public void giveHandItem(RoomUnit roomUnit, int handItem)
    {
        roomUnit.setHandItem(handItem);
    }

    public void makeSit(Habbo habbo)
    {
        habbo.getRoomUnit().setStatus(RoomUnitStatus.SIT, "0.5");
    }

    public void makeStand(Habbo habbo)
    {
        habbo.getRoomUnit().removeStatus(RoomUnitStatus.SIT);
    }
}
