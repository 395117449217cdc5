package io.github.syridex.cocoa.components.chunk;

import com.mojang.brigadier.CommandDispatcher;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.api.ICommand;
import io.github.syridex.cocoa.api.providers.ICommandProvider;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.GlobalPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Keeps a list of chunk positions with their dimensions for each player and persists them in the
 * overworld's saved data under the DATA key.
 */
public class ChunkLoading extends Component implements ICommandProvider {

	public static final ChunkLoading INSTANCE = new ChunkLoading();
	
	@Override
	public String getName() {
		return "chunk_loading";
	}

	@Override
	public String getInfo() {
		return "Adds /chunkload and /unchunkload to allow players to force load a configurable number of chunks";
	};

	@Override
	public boolean hasSubscriptions() {
		return true;
	};
	
	@Override
	public Object getDefaultState() {
		// The default limit; load() reads the config entry as an integer, so with 2 each player
		// may hold two chunks.
		return 2;
	};

	@Override
	public ArrayList<ICommand> getCommands() {
		return asArray(
				new Load(),
				new Unload()
		);
	}

	// COMMANDS //
	
	private ArrayList<LoadedChunks> LOADED_CHUNKS = new ArrayList<LoadedChunks>();
	
	/**
	 * Players are matched by the string form of func_110124_au(), not by object identity, so an
	 * entity from a later login still finds its entry. With no match, a new entry is built from
	 * the saved data and kept.
	 */
	private LoadedChunks getLoadedChunksForPlayer(PlayerEntity player) {
		for (LoadedChunks chunks : LOADED_CHUNKS) {
			if (player.func_110124_au().toString().equals(chunks.owner.toString())) {
				return chunks;
			}
		}
		LoadedChunks newChunks = new LoadedChunks(player.func_110124_au());
		LOADED_CHUNKS.add(newChunks);
		return newChunks;
	}
	
	/**
	 * Searches every player's list, so a chunk held by one player cannot be claimed by another.
	 */
	private boolean isChunkLoaded(World world, ChunkPos pos) {
		for (LoadedChunks chunks : LOADED_CHUNKS) {
			if (chunks.PLAYER_CHUNKS.contains(ChunkClaiming.chunkKey(world, pos))) {
				return true;
			}
		}
		return false;
	}
	
	private class Load implements ICommand {
		@Override
		public void register(CommandDispatcher<CommandSource> dispatcher) {
			dispatcher.register(Commands.func_197057_a("chunkload").requires(source -> source.func_197034_c(0)).executes(
					(context) -> execute(context.getSource(), context.getSource().func_197035_h())
			));
		};
		
		/**
		 * get() runs before the lookup, so any saved data it reads is already in LOADED_CHUNK_DATA
		 * when getLoadedChunksForPlayer builds a new entry.
		 */
		private int execute(CommandSource source, PlayerEntity player) {
			get(source.func_197023_e());
			player.func_145747_a(getLoadedChunksForPlayer(player).load(source.func_197023_e().func_175726_f(player.func_180425_c()), source));
			// Returns 0 whatever the outcome; the result reaches the player only as the message.
			return 0;
		}
	}
	
	private class Unload implements ICommand {
		@Override
		public void register(CommandDispatcher<CommandSource> dispatcher) {
			dispatcher.register(Commands.func_197057_a("unchunkload").requires(source -> source.func_197034_c(0)).executes(
					(context) -> execute(context.getSource(), context.getSource().func_197035_h())
			));
		};
		
		private int execute(CommandSource source, PlayerEntity player) {
			get(source.func_197023_e());
			player.func_145747_a(getLoadedChunksForPlayer(player).unload(source.func_197023_e().func_175726_f(player.func_180425_c()), source));
			return 0;
		}
	}
	
	private class LoadedChunks {
		
		private UUID owner;
		private ArrayList<GlobalPos> PLAYER_CHUNKS = new ArrayList<GlobalPos>();
		
		/**
		 * Copies this player's saved positions from the last data read; the list stays empty if
		 * nothing has been read yet.
		 */
		public LoadedChunks(UUID owner) {
			this.owner = owner;
			if (LOADED_CHUNK_DATA != null) {
				read(LOADED_CHUNK_DATA);
			}
		}
		
		public ITextComponent load(Chunk chunk, CommandSource source) {
			// The config value is parsed from a String on each call, and a non-numeric value
			// throws NumberFormatException. With a limit of 2 and two chunks held, a third call
			// gets the "max" message.
			if (PLAYER_CHUNKS.size() < new Integer(ComponentRegistry.getConfig().get(getName()))) {
				
				DimensionType dimensiontype = source.func_197023_e().func_201675_m().func_186058_p();
                ServerWorld serverworld = source.func_197028_i().func_71218_a(dimensiontype);
                ChunkPos pos = chunk.func_76632_l();
                
                // This check comes after the limit check, so a player at the limit sees "max" even
                // for a chunk someone else holds.
                if (isChunkLoaded(serverworld, pos)) {
                	return new TranslationTextComponent("command.cocoa.chunkload.already_loaded").func_211708_a(TextFormatting.RED);
                }
                
                // The world is taken from the dimension the command ran in, and the stored key
                // holds that dimension.
                serverworld.func_217458_b(pos.field_77276_a, pos.field_77275_b, true);
                PLAYER_CHUNKS.add(ChunkClaiming.chunkKey(serverworld, chunk.func_76632_l()));
                return new TranslationTextComponent("command.cocoa.chunkload.loaded");
			}
			else { 
				return new TranslationTextComponent("command.cocoa.chunkload.max").func_211708_a(TextFormatting.RED);
			}
		}
		
		public ITextComponent unload(Chunk chunk, CommandSource source) {
			// Only a chunk in this player's own list can be released; a chunk held by another
			// player gives "not_loaded".
			if (PLAYER_CHUNKS.contains(ChunkClaiming.chunkKey(source.func_197023_e(), chunk.func_76632_l()))) {
				
				DimensionType dimensiontype = source.func_197023_e().func_201675_m().func_186058_p();
	            ServerWorld serverworld = source.func_197028_i().func_71218_a(dimensiontype);
	            ChunkPos pos = chunk.func_76632_l();
	            serverworld.func_217458_b(pos.field_77276_a, pos.field_77275_b, false);
	            // remove(Object) removes by value rather than by index.
	            PLAYER_CHUNKS.remove(ChunkClaiming.chunkKey(serverworld, chunk.func_76632_l()));
				return new TranslationTextComponent("command.cocoa.chunkload.unloaded");
			}
			else {
				return new TranslationTextComponent("command.cocoa.chunkload.not_loaded").func_211708_a(TextFormatting.RED);
			}
		}
		
		public void read(CompoundNBT compound) {
			// Keyed by the same func_110124_au() string that write() uses.
			CompoundNBT chunkPos = (CompoundNBT)compound.func_74781_a(owner.toString());
			// players without saved chunks have no entry
			if (chunkPos == null) {
				return;
			}
			// Appends to PLAYER_CHUNKS and keeps any entries already in it.
			ChunkClaiming.readChunks(chunkPos, PLAYER_CHUNKS);
		}
		
		public CompoundNBT write(CompoundNBT compound) {
			CompoundNBT chunkPos = new CompoundNBT();
			ChunkClaiming.writeChunks(PLAYER_CHUNKS, chunkPos);
			compound.func_218657_a(owner.toString(), chunkPos);
			return compound;
		}
	}
	
	private final ArrayList<Chunk> ALL = new ArrayList<Chunk>();
	
	// MAP DATA //
	
	private CompoundNBT LOADED_CHUNK_DATA = null;
	
	private static final String DATA = "cocoa_LoadedChunkData";
	
	public class SavedChunkData extends WorldSavedData {
		
		public SavedChunkData() {
			super(DATA);
		}
		
		public SavedChunkData(String s) {
			super(s);
		}

		@Override
		public void func_76184_a(CompoundNBT compound) {
			// Kept so that entries created later can still read their saved chunks.
			LOADED_CHUNK_DATA = compound;
			for (LoadedChunks chunks : LOADED_CHUNKS) {
				chunks.read(compound);
			}
			// Players who have not logged in since get an entry too, so their chunks stay theirs
			// and are saved again. A new entry reads its chunks in its constructor.
			for (String owner : compound.func_150296_c()) {
				if (LOADED_CHUNKS.stream().noneMatch(chunks -> chunks.owner.toString().equals(owner))) {
					LOADED_CHUNKS.add(new LoadedChunks(UUID.fromString(owner)));
				}
			}
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT compound) {
			// Writes every player that has an entry in LOADED_CHUNKS, which includes each one read
			// from the saved data, under its own key in the given compound.
			for (LoadedChunks chunks : LOADED_CHUNKS) {
				chunks.write(compound);
			}
			return compound;
		}
	}

	@SubscribeEvent
	public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
		// Finds or adds the player's entry, so a later login of the same player adds none.
		getLoadedChunksForPlayer(event.getPlayer());
		if (event.getPlayer().field_70170_p instanceof ServerWorld) {
			get((ServerWorld) event.getPlayer().field_70170_p);
		}
	}

	/**
	 * Looks up the saved data under DATA in the overworld, which keeps the chunks of every
	 * dimension so they are read only once, creating it if the lookup returns null, and calls
	 * func_76185_a() on it before returning.
	 */
	public SavedChunkData get(ServerWorld world) {
        DimensionSavedDataManager storage = world.func_73046_m().func_71218_a(DimensionType.field_223227_a_).func_217481_x();
        SavedChunkData instance = storage.func_215752_a(() -> {
            return new SavedChunkData();
        }, DATA);
		if (instance == null) {
			instance = new SavedChunkData();
			storage.func_215757_a(instance);
		}
		instance.func_76185_a();
		return instance;
	}
}
