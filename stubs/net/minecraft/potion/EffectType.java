// Stand-in for Minecraft's EffectType: not the game's code.
package net.minecraft.potion;

public enum EffectType { BENEFICIAL, HARMFUL, NEUTRAL }
