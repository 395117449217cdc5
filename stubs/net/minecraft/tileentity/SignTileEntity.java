// Stand-in for Minecraft's SignTileEntity: not the game's code.
package net.minecraft.tileentity;

import net.minecraft.entity.player.PlayerEntity;

public class SignTileEntity extends TileEntity {
    private boolean field_145916_j = true;
    private PlayerEntity player;

    public SignTileEntity() {
        super(TileEntityType.SIGN);
    }

    public boolean getIsEditable() {
        return field_145916_j;
    }

    /**
     * Only clears the editable flag, whereas Minecraft's read also loads the sign text from NBT.
     */
    public void read() {
        field_145916_j = false;
    }

    public void func_145912_a(PlayerEntity player) {
        this.player = player;
    }
}
