// Stand-in for Minecraft's SlabBlock: not the game's code.
package net.minecraft.block;

public class SlabBlock extends Block {
    public SlabBlock(Block.Properties properties) {
        super(properties);
    }
}
