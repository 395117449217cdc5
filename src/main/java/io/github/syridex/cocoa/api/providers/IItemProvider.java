/*
 * Lets an implementer supply its items as an ArrayList of Item.
 */
package io.github.syridex.cocoa.api.providers;

import java.util.ArrayList;

import net.minecraft.item.Item;

public interface IItemProvider
{
	ArrayList<Item> getItems();
}
