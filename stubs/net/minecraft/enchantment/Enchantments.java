// Stand-in for Minecraft's Enchantments: not the game's code.
package net.minecraft.enchantment;

public class Enchantments {
    public static final Enchantment field_185312_x = new Enchantment().setRegistryName("infinity");
    public static final Enchantment field_185302_k = new Enchantment().setRegistryName("sharpness");
    public static final Enchantment field_190941_k = new Enchantment().setRegistryName("binding_curse");
}
