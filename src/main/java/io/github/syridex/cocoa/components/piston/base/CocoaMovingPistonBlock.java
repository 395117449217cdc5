/*
 * MovingPistonBlock registered as cocoa:piston_moving, using the same Material as the mod's other
 * piston blocks but with -1.0F and 0.0F passed to func_200948_a.
 */
package io.github.syridex.cocoa.components.piston.base;

import net.minecraft.block.Block;
import net.minecraft.block.MovingPistonBlock;
import net.minecraft.block.material.Material;

public class CocoaMovingPistonBlock extends MovingPistonBlock {
    public CocoaMovingPistonBlock() {
        super(Block.Properties.func_200945_a(Material.field_76233_E).func_200948_a(-1.0F, 0.0F));
        this.setRegistryName("cocoa:piston_moving");
    }
}
