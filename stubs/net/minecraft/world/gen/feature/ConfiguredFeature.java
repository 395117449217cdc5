// Stand-in for Minecraft's ConfiguredFeature: not the game's code.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class ConfiguredFeature<FC extends IFeatureConfig> {
    public final Feature<FC> feature;
    public final FC config;
    public final Placement<?> placement;
    public final IPlacementConfig placementConfig;

    public ConfiguredFeature(Feature<FC> feature, FC config, Placement<?> placement, IPlacementConfig placementConfig) {
        this.feature = feature;
        this.config = config;
        this.placement = placement;
        this.placementConfig = placementConfig;
    }
}
