// Stand-in for Minecraft's EnchantmentHelper: not the game's code.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;

public class EnchantmentHelper {
    /**
     * Lacks the game's empty-stack check and 0–255 level clamp.
     */
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        for (INBT tag : stack.func_77986_q()) {
            CompoundNBT entry = (CompoundNBT) tag;
            if (entry.func_74779_i("id").equals(String.valueOf(enchantment.getRegistryName()))) return entry.func_74765_d("lvl");
        }
        return 0;
    }
}
