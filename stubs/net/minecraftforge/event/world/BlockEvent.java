// Stand-in for Forge's BlockEvent: not the game's code.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final IWorld world;
    private final BlockPos pos;
    private final BlockState state;

    public BlockEvent(IWorld world, BlockPos pos, BlockState state) {
        this.world = world;
        this.pos = pos;
        this.state = state;
    }

    public IWorld getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getState() {
        return state;
    }

    @Cancelable
    public static class BreakEvent extends BlockEvent {
        private final PlayerEntity player;

        /**
         * Has no experience amount, unlike Forge, whose BreakEvent offers getExpToDrop and
         * setExpToDrop.
         */
        public BreakEvent(World world, BlockPos pos, BlockState state, PlayerEntity player) {
            super(world, pos, state);
            this.player = player;
        }

        public PlayerEntity getPlayer() {
            return player;
        }
    }

    public static class HarvestDropsEvent extends BlockEvent {
        private final List<ItemStack> drops;
        private final PlayerEntity harvester;

        /**
         * Omits the fortune level, silk-touch flag and drop chance that Forge's HarvestDropsEvent
         * carries.
         */
        public HarvestDropsEvent(World world, BlockPos pos, BlockState state, List<ItemStack> drops, PlayerEntity harvester) {
            super(world, pos, state);
            this.drops = drops;
            this.harvester = harvester;
        }

        public List<ItemStack> getDrops() {
            return drops;
        }

        public PlayerEntity getHarvester() {
            return harvester;
        }
    }

    @Cancelable
    public static class FarmlandTrampleEvent extends BlockEvent {
        private final Entity entity;

        public FarmlandTrampleEvent(World world, BlockPos pos, BlockState state, Entity entity) {
            super(world, pos, state);
            this.entity = entity;
        }

        public Entity getEntity() {
            return entity;
        }
    }

    @Cancelable
    public static class EntityPlaceEvent extends BlockEvent {
        private final BlockSnapshot blockSnapshot;
        private final Entity entity;

        /**
         * Takes no placedAgainst state, unlike Forge, whose constructor also expects the block
         * placed against.
         */
        public EntityPlaceEvent(BlockSnapshot blockSnapshot, Entity entity) {
            super(blockSnapshot.getWorld(), blockSnapshot.getPos(), blockSnapshot.getCurrentBlock());
            this.blockSnapshot = blockSnapshot;
            this.entity = entity;
        }

        public BlockSnapshot getBlockSnapshot() {
            return blockSnapshot;
        }

        public Entity getEntity() {
            return entity;
        }
    }
}
