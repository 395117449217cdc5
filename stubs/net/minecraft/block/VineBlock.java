// Stand-in for Minecraft's VineBlock: not the game's code.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.IShearable;

public class VineBlock extends Block implements IShearable {
    private static final Map<Direction, BooleanProperty> FACES = new EnumMap<>(Direction.class);

    public VineBlock(Block.Properties properties) {
        super(properties);
        BlockState state = func_176223_P();
        for (Direction direction : Direction.values()) {
            if (direction != Direction.DOWN) {
                BooleanProperty face = FACES.computeIfAbsent(direction, d -> new BooleanProperty(d.name().toLowerCase()));
                state = state.func_206870_a(face, false);
            }
        }
        func_180632_j(state);
    }

    public static BooleanProperty func_176267_a(Direction side) {
        return FACES.get(side);
    }

    /**
     * Ignores the side argument and checks only the neighbour's material, unlike Minecraft, which
     * tests whether the neighbour's facing side is a full square.
     */
    public static boolean func_196542_b(IBlockReader world, BlockPos neighbourPos, Direction side) {
        BlockState state = world.func_180495_p(neighbourPos);
        return !(state.func_177230_c() instanceof VineBlock) && state.func_185904_a().func_76230_c();
    }

    @Override
    public boolean isShearable(ItemStack item, IWorldReader world, BlockPos pos) {
        return true;
    }

    @Override
    public List<ItemStack> onSheared(ItemStack item, IWorld world, BlockPos pos, int fortune) {
        List<ItemStack> drops = new ArrayList<>();
        drops.add(new ItemStack(this));
        return drops;
    }
}
