// Stand-in for Minecraft's ServerChunkProvider: not the game's code.
package net.minecraft.world.server;

import net.minecraft.world.chunk.AbstractChunkProvider;

public class ServerChunkProvider extends AbstractChunkProvider {
    public final ChunkManager field_217237_a = new ChunkManager();
}
