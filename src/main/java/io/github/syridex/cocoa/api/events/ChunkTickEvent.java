/*
 * Event carrying a world and one of its chunks; handlers read both through the getters, and
 * neither reference can change after construction.
 */
package io.github.syridex.cocoa.api.events;

import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted for each fully loaded chunk of a server world once its tick ends.
 */
public class ChunkTickEvent extends Event
{
	private World world;
	private Chunk chunk;

	public ChunkTickEvent(World world, Chunk chunk)
	{
		this.world = world;
		this.chunk = chunk;
	}

	public World getWorld() { return this.world; }

	public Chunk getChunk() { return this.chunk; }
}
