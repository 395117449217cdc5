// Stand-in for Minecraft's StringNBT: not the game's code.
package net.minecraft.nbt;

public record StringNBT(String value) implements INBT {
    @Override
    public String toString() {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
