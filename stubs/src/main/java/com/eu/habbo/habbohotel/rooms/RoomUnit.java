// Stand-in for the hotel server: a user's or bot's figure in a room and its state.
package com.eu.habbo.habbohotel.rooms;

import com.eu.habbo.habbohotel.users.DanceType;

import java.util.EnumMap;
import java.util.Map;

public class RoomUnit
{
    private DanceType danceType = DanceType.NONE;
    private boolean canWalk = true;
    private boolean fastWalk;
    private int effectId;
    private int handItem;
    private final Map<RoomUnitStatus, String> statuses = new EnumMap<>(RoomUnitStatus.class);

    public DanceType getDanceType()
    {
        return this.danceType;
    }

    public void setDanceType(DanceType danceType)
    {
        this.danceType = danceType;
    }

    public boolean canWalk()
    {
        return this.canWalk;
    }

    public void setCanWalk(boolean canWalk)
    {
        this.canWalk = canWalk;
    }

    public boolean isFastWalk()
    {
        return this.fastWalk;
    }

    public void setFastWalk(boolean fastWalk)
    {
        this.fastWalk = fastWalk;
    }

    public int getEffectId()
    {
        return this.effectId;
    }

    public void setEffectId(int effectId)
    {
        this.effectId = effectId;
    }

    public int getHandItem()
    {
        return this.handItem;
    }

    public void setHandItem(int handItem)
    {
        this.handItem = handItem;
    }

    public void setStatus(RoomUnitStatus status, String value)
    {
        this.statuses.put(status, value);
    }

    public void removeStatus(RoomUnitStatus status)
    {
        this.statuses.remove(status);
    }

    public boolean hasStatus(RoomUnitStatus status)
    {
        return this.statuses.containsKey(status);
    }

    @Override
    public String toString()
    {
        return "dance " + this.danceType + ", effect " + this.effectId + ", hand item " + this.handItem
                + ", can walk " + this.canWalk + ", fast walk " + this.fastWalk + ", statuses " + this.statuses;
    }
}
