// Stand-in for Minecraft's TileEntityRenderer: not the game's code.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityRenderer<T extends TileEntity> {
    public void func_199341_a(T tileEntity, double x, double y, double z, float partialTicks, int destroyStage) {}
}
