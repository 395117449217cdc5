// Stand-in for Minecraft's PistonTileEntityRenderer: not the game's code.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.PistonTileEntity;

public class PistonTileEntityRenderer extends TileEntityRenderer<PistonTileEntity> {}
