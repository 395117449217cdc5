// Stand-in for Minecraft's PistonHeadBlock: not the game's code.
package net.minecraft.block;

public class PistonHeadBlock extends DirectionalBlock {
    public PistonHeadBlock(Block.Properties properties) {
        super(properties);
    }
}
