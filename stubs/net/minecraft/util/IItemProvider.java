// Stand-in for Minecraft's IItemProvider: not the game's code.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    Item func_199767_j();
}
