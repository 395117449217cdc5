// Stand-in for Minecraft's IEnviromentBlockReader: not the game's code.
package net.minecraft.world;

public interface IEnviromentBlockReader extends IBlockReader {}
