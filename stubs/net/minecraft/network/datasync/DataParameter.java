// Stand-in for Minecraft's DataParameter: not the game's code.
package net.minecraft.network.datasync;

public class DataParameter<T> {}
