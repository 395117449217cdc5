/*
 * Piston block, sticky or not, registered under the cocoa namespace. On every extension event it
 * reads the piston strength entry from the shared config to cap how long a line of blocks it will
 * try to move, then leaves all other work to the game's own piston logic.
 */
package io.github.syridex.cocoa.components.piston.base;

import io.github.syridex.cocoa.registry.ComponentRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PistonBlock;
import net.minecraft.block.material.Material;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CocoaPistonBlock extends PistonBlock {
    public CocoaPistonBlock(boolean sticky) {
        super(sticky, Block.Properties.func_200945_a(Material.field_76233_E).func_200948_a(0.5F, 0.5F));
        this.setRegistryName(sticky ? "cocoa:sticky_piston" : "cocoa:piston");
    }

    /**
     * An extension (event 0) whose row of blocks in front, up to the first air, is longer than the
     * piston_push_limit entry does nothing; otherwise the piston acts as the game's does.
     */
    @Override
    public boolean func_189539_a(BlockState state, World world, BlockPos pos, int id, int param) {
        if (id == 0) {
            Direction facing = state.func_177229_b(field_176387_N);
            // The entry is read again on each event, so a changed value applies to the next
            // extension; its text must parse as a whole number.
            int limit = Integer.valueOf(ComponentRegistry.getConfig().get(ComponentRegistry.PISTON_STRENGTH.getName()));
            int length = 0;
            for (BlockPos front = pos.func_177972_a(facing); !world.func_175623_d(front); front = front.func_177972_a(facing)) {
                // With a limit of 12, twelve non-air blocks followed by air leave length at 12 and
                // the event falls through to the game; a thirteenth block raises it to 13 and the
                // event is refused.
                if (++length > limit) {
                    return false;
                }
            }
        }
        return super.func_189539_a(state, world, pos, id, param);
    }
}
