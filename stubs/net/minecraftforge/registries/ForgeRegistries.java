// Stand-in for Forge's ForgeRegistries: not the game's code.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;

/**
 * These registries are plain maps, and only BIOMES starts filled, from Biomes.ALL; in Forge the
 * game's own registration fills them.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final IForgeRegistry<Effect> POTIONS = new ForgeRegistry<>();
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new ForgeRegistry<>();
    public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>();

    static {
        for (Biome biome : Biomes.ALL) {
            BIOMES.register(biome);
        }
    }
}
