// Stand-in for Minecraft's ChunkManager: not the game's code.
package net.minecraft.world.server;

import it.unimi.dsi.fastutil.longs.Long2ObjectLinkedOpenHashMap;

import net.minecraft.world.chunk.Chunk;

public class ChunkManager {
    private final Long2ObjectLinkedOpenHashMap<ChunkHolder> loadedChunks = new Long2ObjectLinkedOpenHashMap<>();
    private volatile Long2ObjectLinkedOpenHashMap<ChunkHolder> field_219252_f = loadedChunks.clone();

    public void load(Chunk chunk) {
        loadedChunks.put(chunk.func_76632_l().func_201841_a(), new ChunkHolder(chunk));
    }

    /**
     * The copy is refreshed only here, so it lags loads until the next tick.
     */
    public void tick() {
        field_219252_f = loadedChunks.clone();
    }
}
