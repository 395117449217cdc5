// Stand-in for Minecraft's ChunkPos: not the game's code.
package net.minecraft.util.math;

/**
 * Lacks the game's equals and hashCode, so equal coordinates compare unequal.
 */
public class ChunkPos {
    public final int field_77276_a;
    public final int field_77275_b;

    public ChunkPos(int x, int z) {
        field_77276_a = x;
        field_77275_b = z;
    }

    public ChunkPos(long key) {
        this((int) key, (int) (key >>> 32));
    }

    public ChunkPos(BlockPos pos) {
        this(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    public static long func_77272_a(int x, int z) {
        return x & 0xFFFFFFFFL | (z & 0xFFFFFFFFL) << 32;
    }

    public long func_201841_a() {
        return func_77272_a(field_77276_a, field_77275_b);
    }

    public BlockPos func_206849_h() {
        return new BlockPos(field_77276_a << 4, 0, field_77275_b << 4);
    }

    public BlockPos func_180331_a(int x, int y, int z) {
        return new BlockPos((field_77276_a << 4) + x, y, (field_77275_b << 4) + z);
    }
}
