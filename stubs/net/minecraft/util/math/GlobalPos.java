// Stand-in for Minecraft's GlobalPos: not the game's code.
package net.minecraft.util.math;

import java.util.Objects;

import net.minecraft.world.dimension.DimensionType;

public final class GlobalPos {
    private final DimensionType dimension;
    private final BlockPos pos;

    private GlobalPos(DimensionType dimension, BlockPos pos) {
        this.dimension = dimension;
        this.pos = pos;
    }

    public static GlobalPos func_218179_a(DimensionType dimension, BlockPos pos) {
        return new GlobalPos(dimension, pos);
    }

    public DimensionType func_218177_a() {
        return dimension;
    }

    public BlockPos func_218180_b() {
        return pos;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlobalPos g && dimension == g.dimension && pos.equals(g.pos);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dimension, pos);
    }
}
