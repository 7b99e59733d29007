// Stand-in for the hotel server: the dances a room unit can do.
package com.eu.habbo.habbohotel.users;

public enum DanceType
{
    NONE, HAB_HOP, POGO_MOGO, DUCK_FUNK, THE_ROLLIE
}
