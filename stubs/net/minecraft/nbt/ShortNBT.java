// Stand-in for Minecraft's ShortNBT: not the game's code.
package net.minecraft.nbt;

public record ShortNBT(short value) implements INBT {
    @Override
    public String toString() {
        return value + "s";
    }
}
