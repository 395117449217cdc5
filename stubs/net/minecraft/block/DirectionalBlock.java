// Stand-in for Minecraft's DirectionalBlock: not the game's code.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

public class DirectionalBlock extends Block {
    public static final DirectionProperty field_176387_N = new DirectionProperty("facing");

    protected DirectionalBlock(Block.Properties properties) {
        super(properties);
        // The game's own constructor sets no facing.
        func_180632_j(func_176223_P().func_206870_a(field_176387_N, Direction.NORTH));
    }
}
