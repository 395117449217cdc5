// Stand-in for Minecraft's INBT: not the game's code.
package net.minecraft.nbt;

import java.io.Serializable;

public interface INBT extends Serializable {}
