package io.github.syridex.cocoa.components.chunk;

import com.mojang.brigadier.CommandDispatcher;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.api.ICommand;
import io.github.syridex.cocoa.api.providers.ICommandProvider;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.SnowGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.GlobalPos;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityMobGriefingEvent;
import net.minecraftforge.event.entity.living.LivingDestroyBlockEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.items.ItemHandlerHelper;

public class ChunkClaiming extends Component implements ICommandProvider {
    /**
     * A single shared instance holds all claim state in memory.
     */
    public static final ChunkClaiming INSTANCE = new ChunkClaiming();

    // Register under name "chunk_claiming" for config
    @Override
    public String getName() { return "chunk_claiming"; }

    @Override
    public String getInfo() { return "Adds /claim and /unclaim to protect the chunk you stand in from other players"; }

    // Check Subscriptions
    @Override
    public boolean hasSubscriptions() { return true; }

    // Default number of chunks a player may claim
    @Override
    public Object getDefaultState() { return new Integer(25); }

    // Immediate Breaking Cancel
    @SubscribeEvent
    public void onBreakBlock(BlockEvent.BreakEvent event) {
        cancel(event, event.getPlayer(), event.getPos());
    }

    // Immediate Trampling Cancel
    @SubscribeEvent
    public void onTrampleBlock(BlockEvent.FarmlandTrampleEvent event) {
        cancel(event, event.getEntity(), event.getPos());
    }

    // Cancel block actiavtion
    @SubscribeEvent
    public void onActivateBlock(PlayerInteractEvent.RightClickBlock event) {
        // Right-clicks while holding a BlockItem are never cancelled here, only the clicked block's
        // use is denied. Placement is instead undone afterwards in onPlace.
        if(event.getItemStack().func_77973_b() instanceof BlockItem) {
            if(!isInteractionAllowed(event.getEntityPlayer(), event.getPos())) event.setUseBlock(Event.Result.DENY);
            return;
        }
        cancel(event, event.getEntityPlayer(), event.getPos());
    }

    // Undo block placement in chunks the player may not build in
    @SubscribeEvent
    public void onPlace(BlockEvent.EntityPlaceEvent event) {
        // Only players are checked. Blocks placed by other entities are never undone here.
        if(event.getEntity() instanceof PlayerEntity && !isInteractionAllowed((PlayerEntity) event.getEntity(), event.getPos())){
        	if(event.getEntity() instanceof PlayerEntity && (((PlayerEntity) event.getEntity()).func_184614_ca().func_77973_b() instanceof BlockItem)) {
        		PlayerEntity player = (PlayerEntity)event.getEntity();
        		ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Item.func_150898_a(event.getBlockSnapshot().getCurrentBlock().func_177230_c()), 1));
        		player.func_184614_ca().func_190918_g(1);
        	}else if(event.getEntity() instanceof PlayerEntity && (((PlayerEntity) event.getEntity()).func_184592_cb().func_77973_b() instanceof BlockItem)) {
        		PlayerEntity player = (PlayerEntity)event.getEntity();
        		// The slot is the inventory size minus one. For example, a size of 41 gives slot
        		// 40.
        		int offHandSlot = player.field_71071_by.func_70302_i_() - 1;
        		ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Item.func_150898_a(event.getBlockSnapshot().getCurrentBlock().func_177230_c()), 1), offHandSlot);
        		player.func_184592_cb().func_190918_g(1);
        	}
        	// This runs after either hand branch, and also when neither hand matched, so the
        	// placed block is always reverted for a denied player.
        	event.getBlockSnapshot().restore(true, false);
        }
    }

    // Cancel breaking by mobs
    @SubscribeEvent
    public void onBreakBlockByEntity(LivingDestroyBlockEvent event) {
        cancel(event, event.getEntity(), event.getPos());
    }

    // Deny mob griefing in claimed chunks
    @SubscribeEvent
    public void onEntityGrief(EntityMobGriefingEvent event) {
        Entity entity = event.getEntity();
        // These entity types are exempt, so they may grief even inside claimed chunks.
        if(entity instanceof VillagerEntity ||
           entity instanceof SheepEntity ||
           entity instanceof RabbitEntity ||
           entity instanceof SnowGolemEntity) {
            return;
        }
        // Griefing is denied if anyone has claimed the chunk the entity stands in. The owner is
        // not considered.
        if(isChunkClaimed(entity.field_70170_p, new ChunkPos(entity.func_180425_c()))) {
            event.setResult(Event.Result.DENY);
        }
    }

    // Cancel explosion damage in land
    @SubscribeEvent
    public void onExplosion(ExplosionEvent.Start event) {
        // Only the chunk at the explosion's centre is tested. When it is claimed, the whole
        // explosion is cancelled; blocks in other claimed chunks are spared in onDetonate.
        if(isChunkClaimed(event.getWorld(), new ChunkPos(new BlockPos(event.getExplosion().getPosition())))) {
            event.setCanceled(true);
        }        
    }

    // Spare the blocks in claimed chunks from explosions centred outside them
    @SubscribeEvent
    public void onDetonate(ExplosionEvent.Detonate event) {
        event.getAffectedBlocks().removeIf(pos -> isChunkClaimed(event.getWorld(), new ChunkPos(pos)));
    }

    // Cancels right clicking mobs (item frames)
    @SubscribeEvent
    public void onPlayerInteract(PlayerInteractEvent.EntityInteract event) {
        // Do not cancel interactions with hostile mobs
        if(event.getTarget() instanceof IMob) return;

        // The position checked is the target's, not the player's.
        cancel(event, event.getEntityPlayer(), event.getTarget().func_180425_c());
    }

    // Cancel attacking friendly mobs
    @SubscribeEvent
    public void onPlayerAttack(AttackEntityEvent event) {
        // Do not cancel interactions with hostile mobs
        if(event.getTarget() instanceof IMob) return;

        cancel(event, event.getEntityPlayer(), event.getTarget().func_180425_c());
    }

    // Cancels damage sources
    @SubscribeEvent
    public void onHurt(LivingHurtEvent event) {
        if (event.getSource().func_76346_g() instanceof PlayerEntity) {
            // Only damage whose source resolves to a player is checked, at the victim's position.
            // Damage with no player source always goes through.
            cancel(event, event.getSource().func_76346_g(), event.getEntity().func_180425_c());
        }        
    }

    // Cancel bucket stuff
    @SubscribeEvent
    public void onBucket(FillBucketEvent event) {
        // The targeted block is checked, and the one beside it on the clicked face, where a fluid is
        // placed. A bucket aimed at no block is checked at the player's position.
        if(event.getTarget() instanceof BlockRayTraceResult) {
            BlockRayTraceResult target = (BlockRayTraceResult) event.getTarget();
            cancel(event, event.getEntityPlayer(), target.func_216350_a());
            cancel(event, event.getEntityPlayer(), target.func_216350_a().func_177972_a(target.func_216354_b()));
            return;
        }
        cancel(event, event.getEntityPlayer(), event.getEntity().func_180425_c());
    }

    // Cancel events when not interaction allowed
    private void cancel(Event event, Entity player, BlockPos pos) {
        // Any entity that is not a player is cancelled only in a claimed chunk.
        if(player instanceof PlayerEntity) {
            if(isInteractionAllowed((PlayerEntity)player, pos)) {
                return;
            }   
        } else if(!isChunkClaimed(player.field_70170_p, new ChunkPos(pos))) {
            return;
        }

        event.setCanceled(true);
    }

    // Is interaction with block allowed
    private boolean isInteractionAllowed(PlayerEntity player, BlockPos pos) {
        // Anyone may act in a chunk that no player has claimed.
        if(!isChunkClaimed(player.field_70170_p, new ChunkPos(pos))){
        	return true;
        }
        
        Chunk chunk = player.field_70170_p.func_175726_f(pos);
        GlobalPos key = chunkKey(player.field_70170_p, chunk.func_76632_l());
        for(ClaimedChunks chunks : CLAIMED_CHUNKS) {
            for(GlobalPos l : chunks.PLAYER_CHUNKS) {
                // Claims are compared by value, dimension included.
                if(key.equals(l)) {
                    // Ownership is matched by UUID, as in getClaimedChunksForPlayer, so the owner's
                    // new player object after a respawn or relog still counts.
                    if(player.func_110124_au().equals(chunks.owner)) {
                        return true;
                    }                    
                }
            }
        }
        return false;
    }
    
    // Tell the player when they enter a claimed chunk
    private void message(ServerPlayerEntity player, Chunk chunk) {
    	// There is no break, so one message is sent for every matching entry.
    	GlobalPos key = chunkKey(player.field_70170_p, chunk.func_76632_l());
    	for(ClaimedChunks chunks : CLAIMED_CHUNKS) {
            for(GlobalPos l : chunks.PLAYER_CHUNKS) {
                if(key.equals(l)) {
                	player.func_195395_a(new TranslationTextComponent("command.cocoa.claim.entering", chunks.name), ChatType.GAME_INFO);
                }
            }
        }
    }

    // Notify players moving into a claimed chunk
    @SubscribeEvent
    public void onMoveToChunk(EntityEvent.EnteringChunk event) {
    		// Only server-side players get the message.
    		if(!(event.getEntity() instanceof ServerPlayerEntity)) {
    			return;
    		}
    		
    		ServerPlayerEntity player = (ServerPlayerEntity)event.getEntity();
    		World world = player.field_70170_p;
    		Chunk chunk = world.func_212866_a_(event.getNewChunkX(), event.getNewChunkZ());
    		message(player, chunk);
    }

    
    @Override
    public ArrayList<ICommand> getCommands() {
        return asArray(
            new Claim(),
            new Unclaim()
        );
    }

    private HashMap<PlayerEntity, Boolean> INTERACTION_ALLOWED = new HashMap<PlayerEntity, Boolean>();
    /**
     * Holds one entry per player, online or not. Each claim should appear in at most one entry's
     * list.
     */
    private ArrayList<ClaimedChunks> CLAIMED_CHUNKS = new ArrayList<ClaimedChunks>();

    private ClaimedChunks getClaimedChunksForPlayer(PlayerEntity player) {
        // First check, not already in list
        for(ClaimedChunks chunks : CLAIMED_CHUNKS) {
            // Matching by the string of func_110124_au() lets a new PlayerEntity object for the
            // same player find its existing entry, whose name it brings up to date.
            if(player.func_110124_au().toString().equals(chunks.owner.toString())) {
                chunks.name = player.func_200200_C_().func_150261_e();
                return chunks;
            }
        }
        
        // If not in list already, create
        ClaimedChunks newChunks = new ClaimedChunks(player.func_110124_au(), player.func_200200_C_().func_150261_e());
        // A new entry reads any already-loaded saved data in its constructor.
        CLAIMED_CHUNKS.add(newChunks);
        return newChunks;
    }

    // Check to see if it is claimed
    private boolean isChunkClaimed(World world, ChunkPos pos) {
        for(ClaimedChunks chunks : CLAIMED_CHUNKS) {
            if(chunks.PLAYER_CHUNKS.contains(chunkKey(world, pos))) return true;
        }
        return false;
    }

    // A claim is its chunk's first block in its dimension, so the chunk at the same coordinates
    // in another dimension is another claim. ChunkLoading keys its chunks the same way.
    static GlobalPos chunkKey(World world, ChunkPos pos) {
        return GlobalPos.func_218179_a(world.func_201675_m().func_186058_p(), pos.func_206849_h());
    }

    // Reads an entry's chunks; chunks saved without their dimensions are in the overworld.
    static void readChunks(CompoundNBT entry, ArrayList<GlobalPos> chunks) {
        long[] positions = entry.func_197645_o("ChunkPos");
        int[] dimensions = entry.func_74759_k("Dimension");
        for(int i = 0; i < positions.length; i++) {
            chunks.add(GlobalPos.func_218179_a(DimensionType.func_186069_a(i < dimensions.length ? dimensions[i] : 0), new ChunkPos(positions[i]).func_206849_h()));
        }
    }

    // Writes the chunks as packed positions, each one's dimension at the same index in its own array.
    static void writeChunks(ArrayList<GlobalPos> chunks, CompoundNBT entry) {
        ArrayList<Long> positions = new ArrayList<>();
        int[] dimensions = new int[chunks.size()];
        for(int i = 0; i < dimensions.length; i++) {
            positions.add(new ChunkPos(chunks.get(i).func_218180_b()).func_201841_a());
            dimensions[i] = chunks.get(i).func_218177_a().func_186068_a();
        }
        entry.func_202168_c("ChunkPos", positions);
        entry.func_74783_a("Dimension", dimensions);
    }

    // Class to help handle this claim
    private class Claim implements ICommand {
        // Cmd
        @Override
        public void register(CommandDispatcher<CommandSource> dispatcher) {
            dispatcher.register(
                Commands.func_197057_a("claim")
                    .requires(source -> source.func_197034_c(0))
                    // Execute
                    .executes(context -> execute(context.getSource(), context.getSource().func_197035_h()))   
            );
        }

        // Execute
        private int execute(CommandSource source, PlayerEntity player) {
            // Make sure the saved claim data is loaded
            get(source.func_197023_e());

            // Chunk the player is standing in
            Chunk chunk = source.
                func_197023_e().
                func_175726_f(player.func_180425_c());
            
            // The command's only visible outcome is this chat message carrying the result string.
            player.func_145747_a(new StringTextComponent(getClaimedChunksForPlayer(player).claim(chunk, source)));

            // Both success and refusal return 0. The outcome is told only through the chat
            // message.
            return 0;
        }
    };

    // Class to help handle this unclaim
    private class Unclaim implements ICommand {
        // Cmd
        @Override
        public void register(CommandDispatcher<CommandSource> dispatcher) {
            dispatcher.register(
                Commands.func_197057_a("unclaim")
                    .requires(source -> source.func_197034_c(0))
                    // Execute
                    .executes(context -> execute(context.getSource(), context.getSource().func_197035_h()))   
            );
        }        
        // Execute
        private int execute(CommandSource source, PlayerEntity player) {
            // Make sure the saved claim data is loaded
            get(source.func_197023_e());

            Chunk chunk = source.
                func_197023_e().
                func_175726_f(player.func_180425_c());

            player.func_145747_a(new StringTextComponent(getClaimedChunksForPlayer(player).unclaim(chunk, source)));

            return 0;
        }
    };

    private final ArrayList<Chunk> ALL = new ArrayList<Chunk>();

    // Chunks claimed by a single player
    private class ClaimedChunks {
        private UUID owner;
        private String name;
        private ArrayList<GlobalPos> PLAYER_CHUNKS = new ArrayList<GlobalPos>(); // claims

        public ClaimedChunks(UUID owner, String name){
            this.owner = owner;
            this.name = name;

            // If the saved data has not been loaded yet, func_76184_a reads it into this entry
            // later instead.
            if(CLAIMED_CHUNK_DATA!=null) {
                read(CLAIMED_CHUNK_DATA);
            }
        }

        // Claim this chunk for the player
        public String claim(Chunk chunk, CommandSource source) {
        	
        	// The limit is read from config as a String and parsed on every claim, so a
        	// non-numeric value throws NumberFormatException here. The check is >=, so with a
        	// limit of 25 the 26th claim is refused.
        	if(PLAYER_CHUNKS.size() >= new Integer(ComponentRegistry.getConfig().get(getName()))) {
        		return "You have already claimed all the chunks you can";
        	}
        	
        	DimensionType dimensiontype = source.func_197023_e().func_201675_m().func_186058_p();
            ServerWorld serverWorld = source.func_197028_i().func_71218_a(dimensiontype);

        	ChunkPos pos = chunk.func_76632_l();
        	// This checks every player's list, not just this one. A chunk can therefore be held by
        	// at most one player, and claiming a chunk you already hold is refused too.
        	if(isChunkClaimed(serverWorld, pos)){
        		return "Chunk is already claimed";
        	}

            // The claim key is used throughout, by isChunkClaimed, isInteractionAllowed and the
            // saved NBT arrays.
            PLAYER_CHUNKS.add(chunkKey(serverWorld, chunk.func_76632_l()));
            return "Claimed chunk";
        }
        // Release the player's claim on this chunk
        public String unclaim(Chunk chunk, CommandSource source) {
        	if(PLAYER_CHUNKS.contains(chunkKey(source.func_197023_e(), chunk.func_76632_l()))) {
            	DimensionType dimensiontype = source.func_197023_e().func_201675_m().func_186058_p();
                ServerWorld serverWorld = source.func_197028_i().func_71218_a(dimensiontype);

                // remove(Object) drops the first equal claim.
                PLAYER_CHUNKS.remove(chunkKey(serverWorld, chunk.func_76632_l()));
            	return "Unlclaimed chunk";
	        }
	        return "Chunk was not claimed by you";
        }
        
        public void read(CompoundNBT compound) {
            // Entries are keyed by the string of func_110124_au(). A player with no saved claims
            // has no key.
            CompoundNBT chunkPos = (CompoundNBT) compound.func_74781_a(owner.toString());
            // Players without saved claims have no entry
            if(chunkPos == null) {
                return;
            }
            readChunks(chunkPos, PLAYER_CHUNKS);
        }

        public CompoundNBT write(CompoundNBT compound) {
            CompoundNBT chunkPos = new CompoundNBT();

            writeChunks(PLAYER_CHUNKS, chunkPos);
            chunkPos.func_74778_a("Name", name);

            // This replaces any earlier entry under the same key.
            compound.func_218657_a(owner.toString(), chunkPos);
            return compound;
        }
    }

    private CompoundNBT CLAIMED_CHUNK_DATA = null;

    private static final String DATA = "cocoa_ClaimedChunkData";

    public class SavedChunkData extends WorldSavedData {

        public SavedChunkData() {
            super(DATA);
        }

        public SavedChunkData(String name) {
            super(name);
        }

        @Override
        public void func_76184_a(CompoundNBT compound) {
            // The compound is kept so that entries created after loading, on later logins, can
            // still read their claims.
            CLAIMED_CHUNK_DATA = compound;
            for(ClaimedChunks chunks : CLAIMED_CHUNKS) {
                chunks.read(compound);
            }
            // Owners who have not logged in since get an entry too, so their claims stay protected
            // and are saved again. A new entry reads its claims in its constructor.
            for(String owner : compound.func_150296_c()) {
                if(CLAIMED_CHUNKS.stream().noneMatch(chunks -> chunks.owner.toString().equals(owner))) {
                    CLAIMED_CHUNKS.add(new ClaimedChunks(UUID.fromString(owner), ((CompoundNBT) compound.func_74781_a(owner)).func_74779_i("Name")));
                }
            }
        }

        @Override
        public CompoundNBT func_189551_b(CompoundNBT compound) {
        	// Every player with an entry in CLAIMED_CHUNKS at save time, which includes each owner
        	// read from the saved data, is written into the compound.
        	for(ClaimedChunks chunks : CLAIMED_CHUNKS) {
                chunks.write(compound);
            }
        	return compound;
        }
    }

    // As soon as a player logs in, make sure they are a part of the list of players this chunks are being managed for
    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // The player's entry is found or added before get() so that, if this call loads the data,
        // func_76184_a reads it into this entry as well.
        getClaimedChunksForPlayer(event.getPlayer());
        if(event.getPlayer().field_70170_p instanceof ServerWorld) {
        	get((ServerWorld)event.getPlayer().field_70170_p);
        }
    }

    public SavedChunkData get(ServerWorld world) {
        // Claims of every dimension are kept in the overworld's data, as the game keeps its maps,
        // so they are read only once.
        DimensionSavedDataManager storage = world.func_73046_m().func_71218_a(DimensionType.field_223227_a_).func_217481_x();

        // The supplier and DATA name must match the constructor's name, so that loading and saving
        // use the same record.
        SavedChunkData instance = storage.func_215752_a(() -> new SavedChunkData(), DATA);
        // When nothing is stored under DATA, a fresh record is created and registered with the
        // manager.
        if(instance == null) {
            instance = new SavedChunkData();
            storage.func_215757_a(instance);
        }
        instance.func_76185_a();
        return instance;
    }
}
