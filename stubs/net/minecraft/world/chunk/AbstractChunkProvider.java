// Stand-in for Minecraft's AbstractChunkProvider: not the game's code.
package net.minecraft.world.chunk;

public abstract class AbstractChunkProvider {}
