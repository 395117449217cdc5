// Stand-in for Minecraft's WallBlock: not the game's code.
package net.minecraft.block;

public class WallBlock extends Block {
    public WallBlock(Block.Properties properties) {
        super(properties);
    }
}
