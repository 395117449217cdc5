// Stand-in for Minecraft's PotionUtils: not the game's code.
package net.minecraft.potion;

import java.util.List;

import net.minecraft.item.ItemStack;

public class PotionUtils {
    public static Potion func_185191_c(ItemStack stack) {
        return stack.func_77978_p() == null ? Potions.field_185229_a : Potion.func_185168_a(stack.func_77978_p().func_74779_i("Potion"));
    }

    /**
     * Custom effects stored on the stack are ignored, unlike Minecraft.
     */
    public static List<EffectInstance> func_185189_a(ItemStack stack) {
        return func_185191_c(stack).func_185170_a();
    }

    public static ItemStack func_185188_a(ItemStack stack, Potion potion) {
        stack.func_196082_o().func_74778_a("Potion", potion.getRegistryName().toString());
        return stack;
    }
}
