// Stand-in for Minecraft's Chunk: not the game's code.
package net.minecraft.world.chunk;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;

public class Chunk {
    private final World world;
    private final ChunkPos pos;

    public Chunk(World world, ChunkPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public World func_177412_p() {
        return world;
    }

    public ChunkPos func_76632_l() {
        return pos;
    }
}
