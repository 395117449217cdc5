// Stand-in for Minecraft's Placement: not the game's code.
package net.minecraft.world.gen.placement;

public class Placement<DC extends IPlacementConfig> {
    public static final Placement<CountRangeConfig> field_215028_n = new Placement<>();
}
