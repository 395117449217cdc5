// Stand-in for Minecraft's GenerationStage: not the game's code.
package net.minecraft.world.gen;

public class GenerationStage {
    public enum Decoration { UNDERGROUND_ORES }
}
