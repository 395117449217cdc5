// Stand-in for Minecraft's OreFeatureConfig: not the game's code.
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;

public class OreFeatureConfig implements IFeatureConfig {
    public final FillerBlockType field_214643_a;
    public final int field_202442_b;
    public final BlockState field_202443_c;

    public OreFeatureConfig(FillerBlockType target, BlockState state, int size) {
        field_214643_a = target;
        field_202442_b = size;
        field_202443_c = state;
    }

    /**
     * Only NATURAL_STONE exists here; Minecraft's enum also has NETHERRACK.
     */
    public enum FillerBlockType { NATURAL_STONE }
}
