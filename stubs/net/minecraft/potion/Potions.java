// Stand-in for Minecraft's Potions: not the game's code.
package net.minecraft.potion;

public class Potions {
    public static final Potion field_185229_a = new Potion("empty");
    public static final Potion field_185230_b = new Potion("water");
    public static final Potion field_185231_c = new Potion("mundane");
}
