// Stand-in for Minecraft's ChunkHolder: not the game's code.
package net.minecraft.world.server;

import net.minecraft.world.chunk.Chunk;

public class ChunkHolder {
    private final Chunk chunk;

    public ChunkHolder(Chunk chunk) {
        this.chunk = chunk;
    }

    public Chunk func_219298_c() {
        return chunk;
    }
}
