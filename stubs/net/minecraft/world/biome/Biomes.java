// Stand-in for Minecraft's Biomes: not the game's code.
package net.minecraft.world.biome;

import java.util.List;

public class Biomes {
    public static final Biome PLAINS = new Biome(Biome.Category.PLAINS, Biome.RainType.RAIN).setRegistryName("plains");
    public static final Biome SNOWY_TUNDRA = new Biome(Biome.Category.ICY, Biome.RainType.SNOW).setRegistryName("snowy_tundra");
    public static final Biome NETHER = new Biome(Biome.Category.NETHER, Biome.RainType.NONE).setRegistryName("nether");
    public static final Biome THE_END = new Biome(Biome.Category.THEEND, Biome.RainType.NONE).setRegistryName("the_end");
    /**
     * ALL has no counterpart in the game's Biomes and lists only these four.
     */
    public static final List<Biome> ALL = List.of(PLAINS, SNOWY_TUNDRA, NETHER, THE_END);
}
