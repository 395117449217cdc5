// Stand-in for Minecraft's Chunk: not the game's code.
package net.minecraft.world.chunk;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;

public class Chunk {
    private final ChunkPos pos;

    public Chunk(World world, ChunkPos pos) {
        this.pos = pos;
    }

    public ChunkPos func_76632_l() {
        return pos;
    }
}
