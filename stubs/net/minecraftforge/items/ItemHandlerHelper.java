// Stand-in for Forge's ItemHandlerHelper: not the game's code.
package net.minecraftforge.items;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/**
 * Merges stacks by item alone, up to a fixed 64, with no sound; Forge also requires matching tags,
 * uses each item's own stack limit and plays a pickup sound.
 */
public class ItemHandlerHelper {
    public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
        giveItemToPlayer(player, stack, -1);
    }

    public static void giveItemToPlayer(PlayerEntity player, ItemStack stack, int preferredSlot) {
        ItemStack[] main = player.field_71071_by.mainInventory;
        if (preferredSlot >= 0 && preferredSlot < main.length) insert(main, preferredSlot, stack);
        for (int i = 0; i < main.length; i++) {
            if (!main[i].func_190926_b()) insert(main, i, stack);
        }
        for (int i = 0; i < main.length; i++) insert(main, i, stack);
        if (!stack.func_190926_b()) {
            player.field_70170_p.func_217376_c(new ItemEntity(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack));
        }
    }

    private static void insert(ItemStack[] slots, int slot, ItemStack stack) {
        if (stack.func_190926_b()) return;
        if (slots[slot].func_190926_b()) {
            slots[slot] = stack.func_77946_l();
            stack.func_190920_e(0);
        } else if (slots[slot].func_77973_b() == stack.func_77973_b()) {
            int moved = Math.min(stack.func_190916_E(), 64 - slots[slot].func_190916_E());
            slots[slot].func_190920_e(slots[slot].func_190916_E() + moved);
            stack.func_190918_g(moved);
        }
    }
}
