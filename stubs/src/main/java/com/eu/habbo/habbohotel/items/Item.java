// Stand-in for the hotel server: a base item (furniture kind), holding nothing the plug-in reads.
package com.eu.habbo.habbohotel.items;

public class Item
{
}
