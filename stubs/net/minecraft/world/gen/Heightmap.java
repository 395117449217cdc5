// Stand-in for Minecraft's Heightmap: not the game's code.
package net.minecraft.world.gen;

public class Heightmap {
    public enum Type { WORLD_SURFACE, MOTION_BLOCKING }
}
