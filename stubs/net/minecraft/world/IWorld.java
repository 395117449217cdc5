// Stand-in for Minecraft's IWorld: not the game's code.
package net.minecraft.world;

public interface IWorld extends IWorldReader {}
