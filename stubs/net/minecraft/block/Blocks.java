// Stand-in for Minecraft's Blocks: not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Each block here gets only a material, without the game's hardness, sound or other set
 * properties.
 */
public class Blocks {
    public static final Block field_150350_a = new Block(Block.Properties.func_200945_a(Material.field_151579_a));
    public static final Block field_150348_b = new Block(Block.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_150433_aE = new SnowBlock(Block.Properties.func_200945_a(Material.field_151597_y));
    public static final Block field_150440_ba = new Block(Block.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_222430_lS = new Block(Block.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_150395_bd = new VineBlock(Block.Properties.func_200945_a(Material.field_151585_k));
    public static final Block field_150480_ab = new Block(Block.Properties.func_200945_a(Material.field_151581_o));
    public static final Block field_222384_bX = new AbstractSignBlock(Block.Properties.func_200945_a(Material.field_151585_k));
}
