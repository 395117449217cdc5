// Stand-in for Minecraft's Item: not the game's code.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    /**
     * The properties are ignored here, so getToolTypes always returns an empty set, unlike Forge.
     */
    public Item(Item.Properties properties) {}

    public static Item func_150898_a(Block block) {
        return block.func_199767_j();
    }

    public Set<ToolType> getToolTypes(ItemStack stack) {
        return Set.of();
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    public static class Properties {
        public Properties func_200916_a(ItemGroup group) {
            return this;
        }
    }
}
