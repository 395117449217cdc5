// Stand-in for Minecraft's SnowBlock: not the game's code.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;

public class SnowBlock extends Block {
    public static final IntegerProperty field_176315_a = new IntegerProperty("layers");

    public SnowBlock(Block.Properties properties) {
        super(properties);
        func_180632_j(func_176223_P().func_206870_a(field_176315_a, 1));
    }
}
