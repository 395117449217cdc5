// Stand-in for Minecraft's IMob: not the game's code.
package net.minecraft.entity.monster;

public interface IMob {}
