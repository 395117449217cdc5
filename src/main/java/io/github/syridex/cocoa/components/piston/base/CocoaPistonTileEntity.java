/*
 * Piston tile entity whose only change is to report PistonBase.PISTON_TILE as its type, instead of
 * the type it would otherwise inherit.
 */
package io.github.syridex.cocoa.components.piston.base;

import io.github.syridex.cocoa.components.piston.PistonBase;

import net.minecraft.tileentity.PistonTileEntity;
import net.minecraft.tileentity.TileEntityType;

public class CocoaPistonTileEntity extends PistonTileEntity {
    @Override
    public TileEntityType<?> func_200662_C() {
        return PistonBase.PISTON_TILE;
    }
}
