/*
 * When a player breaks a vine with shears on a server world, also shears the column of vines
 * directly beneath it that have no horizontal support of their own. Each sheared vine's drops are
 * spawned during a downward scan. A second pass back upward then sets those positions to air, so
 * the scan never sees blocks it has already removed.
 */
package io.github.syridex.cocoa.components;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.VineBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShearsItem;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class VineHarvest extends Component {

    @Override
    public String getName() {
        return "vine_harvest";
    }

    @Override
    public String getInfo() {
        return "Breaking a vine with shears causes all the vines below it to break";
    }

    @Override
    public boolean hasSubscriptions() {
        return true;
    }

    @SubscribeEvent
    public void vineBreakEvent(BlockEvent.BreakEvent event) {
        if (!ComponentRegistry.getConfig().get(getName()).equals("true")) {
            return;
        }

        if (!event.isCanceled()) {
            if (!(event.getWorld() instanceof World)) {
                return;
            }

            World world = (World) event.getWorld();

            if (world.func_201670_d()) {
                return;
            }

            PlayerEntity player = event.getPlayer();
            if (player == null || player.func_184812_l_()) {
                return;
            }

            Block block = event.getState().func_177230_c();

            // Only act on vines
            if (!(block instanceof VineBlock)) {
                return;
            }

            ItemStack shears = player.func_184614_ca();
            shears.func_77973_b();

            // Check if the item used is a shear
            if (!isShears(shears)) {
                return;
            }

            BlockPos pos = event.getPos();

            // Start at the block below the broken vine
            pos = pos.func_177977_b();

            // Shear vines downward while they have no support of their own
            VineBlock vine = (VineBlock) block;

            BlockState below = world.func_180495_p(pos);

            int vinesBroken = 0;
            // Stops at the first position that is not the same block, is not shearable with the
            // held item, or has an attached face whose neighbour supports it. A vine resting on a
            // wall therefore ends the chain even when unsupported vines lie below it.
            while (below.func_177230_c() == block && vine.isShearable(shears, world, pos) && !canVineStay(vine, world, below, pos)) {
                vinesBroken++;

                java.util.List<ItemStack> drops = vine.onSheared(shears, world, pos, 0);

                for (ItemStack stack : drops) {
                    Block.func_180635_a(world, pos, stack);
                }

                // Update below for next loop cycle
                pos = pos.func_177977_b();
                below = world.func_180495_p(pos);
            }

            // Remove the sheared vines, walking back up
            for (int i = 0; i < vinesBroken; i++) {
                pos = pos.func_177984_a();
                world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
            }

        }
    }

    /**
     * True when any horizontal face set in the state has a neighbour in that direction that the
     * VineBlock check accepts; a state with no faces set returns false.
     */
    private static boolean canVineStay(VineBlock vine, World world, BlockState state, BlockPos pos) {
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            if (state.func_177229_b(VineBlock.func_176267_a(direction)) && VineBlock.func_196542_b(world, pos.func_177972_a(direction), direction)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isShears(ItemStack stack) {
        // Vanilla shears, or any item declaring the shears tool type
        return (stack.func_77973_b() instanceof ShearsItem || stack.func_77973_b().getToolTypes(stack).contains(ToolType.get("shears")));
    }
}
