// Stand-in for Minecraft's Effect: not the game's code.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    /**
     * The type and color are discarded, unlike Minecraft.
     */
    protected Effect(EffectType type, int liquidColor) {}

    public List<ItemStack> getCurativeItems() {
        List<ItemStack> items = new ArrayList<>();
        items.add(new ItemStack(Items.field_151117_aB));
        return items;
    }
}
