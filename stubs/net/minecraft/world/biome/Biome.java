// Stand-in for Minecraft's Biome: not the game's code.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
    private final Category category;
    private final RainType precipitation;
    private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?>>> features = new EnumMap<>(GenerationStage.Decoration.class);

    public Biome(Category category, RainType precipitation) {
        this.category = category;
        this.precipitation = precipitation;
    }

    public Category func_201856_r() {
        return category;
    }

    public RainType func_201851_b() {
        return precipitation;
    }

    public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?> feature) {
        func_203607_a(stage).add(feature);
    }

    public List<ConfiguredFeature<?>> func_203607_a(GenerationStage.Decoration stage) {
        return features.computeIfAbsent(stage, s -> new ArrayList<>());
    }

    /**
     * The four parts are stored flat in one ConfiguredFeature here; the game wraps them in a
     * decorated-feature config.
     */
    public static <F extends IFeatureConfig, D extends IPlacementConfig> ConfiguredFeature<?> func_222280_a(Feature<F> feature, F config, Placement<D> placement, D placementConfig) {
        return new ConfiguredFeature<>(feature, config, placement, placementConfig);
    }

    public enum Category { PLAINS, ICY, NETHER, THEEND }

    public enum RainType { NONE, RAIN, SNOW }
}
