// Stand-in for Minecraft's IWorldReader: not the game's code.
package net.minecraft.world;

public interface IWorldReader extends IEnviromentBlockReader {}
