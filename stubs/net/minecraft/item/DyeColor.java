// Stand-in for Minecraft's DyeColor: not the game's code.
package net.minecraft.item;

public enum DyeColor {
    /**
     * Only two of Minecraft's sixteen dye colors are defined.
     */
    RED(11743532), CYAN(2651799);

    private final int fireworkColor;

    DyeColor(int fireworkColor) {
        this.fireworkColor = fireworkColor;
    }

    public int func_196060_f() {
        return fireworkColor;
    }
}
