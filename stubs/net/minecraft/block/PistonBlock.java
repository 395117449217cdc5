// Stand-in for Minecraft's PistonBlock: not the game's code.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PistonBlock extends DirectionalBlock {
    public static final BooleanProperty field_176320_b = new BooleanProperty("extended");
    private final boolean isSticky;

    public PistonBlock(boolean sticky, Block.Properties properties) {
        super(properties);
        isSticky = sticky;
        func_180632_j(func_176223_P().func_206870_a(field_176320_b, false));
    }

    public boolean func_189539_a(BlockState state, World world, BlockPos pos, int id, int param) {
        Direction facing = state.func_177229_b(field_176387_N);
        // Retracting only clears the extended flag and pulls nothing back, even for a sticky
        // piston, unlike Minecraft, where a sticky piston pulls the block in front.
        if (id != 0) {
            world.func_180501_a(pos, state.func_206870_a(field_176320_b, false), 3);
            return true;
        }
        List<BlockPos> toMove = new ArrayList<>();
        for (BlockPos p = pos.func_177972_a(facing); !world.func_175623_d(p); p = p.func_177972_a(facing)) {
            if (toMove.size() == 12) return false;
            toMove.add(p);
        }
        for (int i = toMove.size() - 1; i >= 0; i--) {
            world.func_180501_a(toMove.get(i).func_177972_a(facing), world.func_180495_p(toMove.get(i)), 3);
        }
        world.func_180501_a(pos.func_177972_a(facing), Blocks.field_150350_a.func_176223_P(), 3);
        world.func_180501_a(pos, state.func_206870_a(field_176320_b, true), 3);
        return true;
    }
}
