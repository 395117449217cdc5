// Stand-in for Minecraft's MovingPistonBlock: not the game's code.
package net.minecraft.block;

public class MovingPistonBlock extends Block {
    public MovingPistonBlock(Block.Properties properties) {
        super(properties);
    }
}
