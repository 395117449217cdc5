// Stand-in for Minecraft's DimensionType: not the game's code.
package net.minecraft.world.dimension;

import java.util.HashMap;
import java.util.Map;

public class DimensionType {
    private static final Map<Integer, DimensionType> BY_ID = new HashMap<>();
    public static final DimensionType field_223227_a_ = new DimensionType(0);
    /**
     * Only ids 0 and -1 exist here, so func_186069_a gives null for the game's end id 1.
     */
    public static final DimensionType field_223228_b_ = new DimensionType(-1);
    private final int id;

    private DimensionType(int id) {
        this.id = id;
        BY_ID.put(id, this);
    }

    public int func_186068_a() {
        return id;
    }

    public static DimensionType func_186069_a(int id) {
        return BY_ID.get(id);
    }
}
