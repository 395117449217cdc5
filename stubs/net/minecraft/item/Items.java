// Stand-in for Minecraft's Items: not the game's code.
package net.minecraft.item;

import net.minecraft.block.Blocks;

/**
 * Each item here uses default properties, without the group, stack size or durability the game
 * gives many.
 */
public class Items {
    public static final Item field_190931_a = new Item(new Item.Properties());
    public static final Item field_221794_dg = new BlockItem(Blocks.field_150440_ba, new Item.Properties());
    public static final Item field_151127_ba = new Item(new Item.Properties());
    public static final Item field_221796_dh = new BlockItem(Blocks.field_150395_bd, new Item.Properties());
    public static final Item field_151097_aZ = new ShearsItem(new Item.Properties());
    public static final Item field_151031_f = new Item(new Item.Properties());
    public static final Item field_151048_u = new SwordItem(new Item.Properties());
    public static final Item field_151134_bR = new EnchantedBookItem(new Item.Properties());
    public static final Item field_185155_bH = new Item(new Item.Properties());
    public static final Item field_151117_aB = new Item(new Item.Properties());
}
