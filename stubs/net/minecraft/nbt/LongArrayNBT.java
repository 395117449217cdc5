// Stand-in for Minecraft's LongArrayNBT: not the game's code.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.stream.Collectors;

public record LongArrayNBT(long[] values) implements INBT {
    @Override
    public String toString() {
        return Arrays.stream(values).mapToObj(v -> v + "L").collect(Collectors.joining(",", "[L;", "]"));
    }
}
