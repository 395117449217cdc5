// Stand-in for Forge's ToolType: not the game's code.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

public final class ToolType {
    private static final Map<String, ToolType> VALUES = new HashMap<>();
    private final String name;

    private ToolType(String name) {
        this.name = name;
    }

    public static ToolType get(String name) {
        // Accepts any name, unlike Forge, which validates names first.
        return VALUES.computeIfAbsent(name, ToolType::new);
    }
}
