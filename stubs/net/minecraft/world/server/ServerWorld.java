// Stand-in for Minecraft's ServerWorld: not the game's code.
package net.minecraft.world.server;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import java.io.File;
import java.util.ArrayList;
import java.util.stream.Stream;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.AbstractChunkProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World {
    private final MinecraftServer server;
    private final ServerChunkProvider chunkProvider = new ServerChunkProvider();
    private final DimensionSavedDataManager savedData;
    private final LongSet forcedChunks = new LongOpenHashSet();

    public ServerWorld(MinecraftServer server, DimensionType type, File folder) {
        super(type, false);
        this.server = server;
        savedData = new DimensionSavedDataManager(new File(folder, "data"));
    }

    public MinecraftServer func_73046_m() {
        return server;
    }

    public DimensionSavedDataManager func_217481_x() {
        return savedData;
    }

    /**
     * Forced chunks live only in this set, not in saved data as in the game, so they are lost with
     * this object.
     */
    public boolean func_217458_b(int chunkX, int chunkZ, boolean add) {
        func_212866_a_(chunkX, chunkZ);
        long key = ChunkPos.func_77272_a(chunkX, chunkZ);
        return add ? forcedChunks.add(key) : forcedChunks.remove(key);
    }

    public LongSet func_217469_z() {
        return forcedChunks;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public Stream<Entity> getEntities() {
        return entities.stream();
    }

    @Override
    public AbstractChunkProvider func_72863_F() {
        return chunkProvider;
    }

    @Override
    protected void onChunkLoad(Chunk chunk) {
        chunkProvider.field_217237_a.load(chunk);
    }

    public void func_72835_b() {
        gameTime++;
        for (Entity entity : new ArrayList<>(entities)) entity.func_70071_h_();
        chunkProvider.field_217237_a.tick();
    }
}
