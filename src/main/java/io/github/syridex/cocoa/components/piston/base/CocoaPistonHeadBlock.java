/*
 * Piston head block registered as cocoa:piston_head, built from the same Material and the same
 * 0.5F, 0.5F property values as the mod's piston block.
 */
package io.github.syridex.cocoa.components.piston.base;

import net.minecraft.block.Block;
import net.minecraft.block.PistonHeadBlock;
import net.minecraft.block.material.Material;

public class CocoaPistonHeadBlock extends PistonHeadBlock {
    public CocoaPistonHeadBlock() {
        super(Block.Properties.func_200945_a(Material.field_76233_E).func_200948_a(0.5F, 0.5F));
        this.setRegistryName("cocoa:piston_head");
    }
}
