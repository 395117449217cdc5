// Stand-in for Minecraft's LightType: not the game's code.
package net.minecraft.world;

public enum LightType { SKY, BLOCK }
