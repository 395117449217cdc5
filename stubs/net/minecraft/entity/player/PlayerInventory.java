// Stand-in for Minecraft's PlayerInventory: not the game's code.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
    /**
     * Slots are plain arrays here, whereas Minecraft uses fixed-size NonNullList instances.
     */
    public final ItemStack[] mainInventory = empty(36);
    public final ItemStack[] armorInventory = empty(4);
    public final ItemStack[] offHandInventory = empty(1);
    public int field_70461_c;

    private static ItemStack[] empty(int size) {
        ItemStack[] slots = new ItemStack[size];
        Arrays.fill(slots, ItemStack.field_190927_a);
        return slots;
    }

    public int func_70302_i_() {
        return mainInventory.length + armorInventory.length + offHandInventory.length;
    }
}
