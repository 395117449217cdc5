// Stand-in for Minecraft's PistonTileEntity: not the game's code.
package net.minecraft.tileentity;

public class PistonTileEntity extends TileEntity {
    public PistonTileEntity() {
        super(TileEntityType.PISTON);
    }
}
