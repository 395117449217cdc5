// Stand-in for Minecraft's AbstractSignBlock: not the game's code.
package net.minecraft.block;

import net.minecraft.tileentity.SignTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

/**
 * Concrete here; the game's AbstractSignBlock is abstract.
 */
public class AbstractSignBlock extends Block {
    public AbstractSignBlock(Block.Properties properties) {
        super(properties);
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new SignTileEntity();
    }
}
