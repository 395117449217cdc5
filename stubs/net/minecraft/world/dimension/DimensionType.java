// Stand-in for Minecraft's DimensionType: not the game's code.
package net.minecraft.world.dimension;

public class DimensionType {
    public static final DimensionType field_223227_a_ = new DimensionType();
}
