// Stand-in for Minecraft's EnchantedBookItem: not the game's code.
package net.minecraft.item;

import net.minecraft.nbt.ListNBT;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Item.Properties properties) {
        super(properties);
    }

    public static ListNBT func_92110_g(ItemStack stack) {
        return stack.func_77978_p() != null && stack.func_77978_p().func_74781_a("StoredEnchantments") instanceof ListNBT list ? list : new ListNBT();
    }
}
