// Stand-in for Minecraft's World: not the game's code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.chunk.AbstractChunkProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.Heightmap;

public abstract class World implements IWorld {
    public final boolean field_72995_K;
    private final Dimension dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final Map<Long, Chunk> chunks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, Integer> blockLight = new HashMap<>();
    public final Map<BlockPos, Integer> skyLight = new HashMap<>();
    protected long gameTime;
    public boolean raining;
    public Biome biome = Biomes.PLAINS;
    public BlockPos spawn = new BlockPos(0, 64, 0);
    private int top;

    protected World(DimensionType type, boolean isRemote) {
        dimension = new Dimension(type);
        field_72995_K = isRemote;
    }

    public boolean func_201670_d() {
        return field_72995_K;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /**
     * flags is ignored and no neighbour or client updates happen; the result is always true, where
     * the game returns false for an unchanged state or a position outside the world.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        Block old = func_180495_p(pos).func_177230_c();
        func_175726_f(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
            top = Math.max(top, pos.func_177956_o());
        }
        if (old != state.func_177230_c()) {
            TileEntity tileEntity = state.func_177230_c().createTileEntity(state, this);
            if (tileEntity == null) tileEntities.remove(pos);
            else tileEntities.put(pos, tileEntity);
        }
        return true;
    }

    public boolean func_175623_d(BlockPos pos) {
        BlockState state = func_180495_p(pos);
        return state.func_177230_c().isAir(state, this, pos);
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public long func_82737_E() {
        return gameTime;
    }

    public boolean func_72896_J() {
        return raining;
    }

    public BlockPos func_205770_a(Heightmap.Type type, BlockPos pos) {
        return new BlockPos(pos.func_177958_n(), func_201676_a(type, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
    }

    /**
     * Heights come from scanning stored blocks down from the highest y ever set, not from
     * heightmaps as in the game.
     */
    public int func_201676_a(Heightmap.Type type, int x, int z) {
        for (int y = top; y >= 0; y--) {
            BlockState state = func_180495_p(new BlockPos(x, y, z));
            if (state.func_177230_c() != Blocks.field_150350_a && (type == Heightmap.Type.WORLD_SURFACE || state.func_185904_a().func_76230_c())) {
                return y + 1;
            }
        }
        return 0;
    }

    /**
     * One biome for every position, unlike the game, where it varies by location.
     */
    public Biome func_180494_b(BlockPos pos) {
        return biome;
    }

    /**
     * Light is only what callers put in these maps, 0 otherwise, with no sky light from open air
     * as in the game.
     */
    public int func_175642_b(LightType type, BlockPos pos) {
        return (type == LightType.SKY ? skyLight : blockLight).getOrDefault(pos, 0);
    }

    public BlockPos func_175694_M() {
        return spawn;
    }

    public boolean func_175719_a(PlayerEntity player, BlockPos pos, Direction side) {
        BlockPos fire = pos.func_177972_a(side);
        if (func_180495_p(fire).func_177230_c() != Blocks.field_150480_ab) return false;
        return func_180501_a(fire, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public Chunk func_175726_f(BlockPos pos) {
        return func_212866_a_(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    public Chunk func_212866_a_(int x, int z) {
        Chunk chunk = chunks.get(ChunkPos.func_77272_a(x, z));
        if (chunk == null) {
            chunk = new Chunk(this, new ChunkPos(x, z));
            chunks.put(ChunkPos.func_77272_a(x, z), chunk);
            onChunkLoad(chunk);
        }
        return chunk;
    }

    protected void onChunkLoad(Chunk chunk) {}

    public abstract AbstractChunkProvider func_72863_F();

    public Dimension func_201675_m() {
        return dimension;
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        return entities.stream().filter(type::isInstance).filter(e -> e.func_174813_aQ().func_72326_a(box)).map(e -> (T) type.cast(e)).collect(Collectors.toList());
    }

    public boolean func_217376_c(Entity entity) {
        func_175726_f(entity.func_180425_c());
        return entities.add(entity);
    }
}
