// Stand-in for Minecraft's MaterialColor: not the game's code.
package net.minecraft.block.material;

public class MaterialColor {
    public static final MaterialColor field_151665_m = new MaterialColor(7368816);
    public final int field_76291_p;

    public MaterialColor(int colorValue) {
        field_76291_p = colorValue;
    }
}
