// Stand-in for Minecraft's Block: not the game's code.
package net.minecraft.block;

import java.util.HashMap;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IEnviromentBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
    protected final Material material;
    private BlockState defaultState = new BlockState(this, new HashMap<>());

    public Block(Block.Properties properties) {
        material = properties.material;
    }

    public BlockState func_176223_P() {
        return defaultState;
    }

    protected final void func_180632_j(BlockState state) {
        defaultState = state;
    }

    /**
     * Unlike the game, this drops at the block's centre with no random offset and no check of the
     * tile-drop game rule.
     */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (!world.field_72995_K && !stack.func_190926_b()) {
            world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
        }
    }

    public boolean isAir(BlockState state, IBlockReader world, BlockPos pos) {
        return material == Material.field_151579_a;
    }

    /**
     * Ignores the world, position, placement type and entity type, which the game's check uses.
     */
    public boolean canCreatureSpawn(BlockState state, IEnviromentBlockReader world, BlockPos pos, EntitySpawnPlacementRegistry.PlacementType type, EntityType<?> entityType) {
        return material.func_76230_c();
    }

    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return null;
    }

    @Override
    public Item func_199767_j() {
        return Item.BLOCK_TO_ITEM.getOrDefault(this, Items.field_190931_a);
    }

    public static class Properties {
        private final Material material;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material);
        }

        public static Properties func_200949_a(Material material, MaterialColor color) {
            return new Properties(material);
        }

        /**
         * Hardness, resistance and sound are discarded here, while the game stores them.
         */
        public Properties func_200948_a(float hardness, float resistance) {
            return this;
        }

        public Properties func_200947_a(SoundType sound) {
            return this;
        }
    }
}
