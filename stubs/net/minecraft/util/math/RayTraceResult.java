// Stand-in for Minecraft's RayTraceResult: not the game's code.
package net.minecraft.util.math;

/**
 * Empty here; the game's class holds the hit vector and a hit type.
 */
public abstract class RayTraceResult {}
