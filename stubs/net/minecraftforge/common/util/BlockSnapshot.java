// Stand-in for Forge's BlockSnapshot: not the game's code.
package net.minecraftforge.common.util;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSnapshot {
    private final World world;
    private final BlockPos pos;
    private final BlockState replaced;

    public BlockSnapshot(World world, BlockPos pos, BlockState replaced) {
        this.world = world;
        this.pos = pos;
        this.replaced = replaced;
    }

    public World getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getCurrentBlock() {
        return world.func_180495_p(pos);
    }

    /**
     * Ignores force, which Forge checks before overwriting; here the saved state is always
     * written.
     */
    public boolean restore(boolean force, boolean notifyNeighbors) {
        return world.func_180501_a(pos, replaced, notifyNeighbors ? 3 : 2);
    }
}
