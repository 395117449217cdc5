// Stand-in for Minecraft's Dimension: not the game's code.
package net.minecraft.world.dimension;

public class Dimension {
    private final DimensionType type;

    public Dimension(DimensionType type) {
        this.type = type;
    }

    public DimensionType func_186058_p() {
        return type;
    }
}
