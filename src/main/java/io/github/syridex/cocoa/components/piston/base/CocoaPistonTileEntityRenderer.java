/*
 * Empty subclass that draws piston tile entities exactly as PistonTileEntityRenderer does.
 */
package io.github.syridex.cocoa.components.piston.base;

import net.minecraft.client.renderer.tileentity.PistonTileEntityRenderer;

public class CocoaPistonTileEntityRenderer extends PistonTileEntityRenderer {
}
