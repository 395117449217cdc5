/*
 * Turns each world tick into finer events on the Forge bus. Both handlers are static, so
 * @Mod.EventBusSubscriber registers them without an instance. Both act only in the END phase,
 * after the world has done its own tick work. chunkTick posts one ChunkTickEvent per loaded chunk
 * holder that has a chunk. itemTick posts one EntityItemTickEvent per ItemEntity in a ServerWorld.
 */
package io.github.syridex.cocoa.api.events;

import it.unimi.dsi.fastutil.longs.Long2ObjectLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.world.server.ChunkHolder;
import net.minecraft.world.server.ChunkManager;
import net.minecraft.world.server.ServerChunkProvider;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@Mod.EventBusSubscriber
public class ForgeEventDispatcher
{
	@SubscribeEvent
	public static void chunkTick(TickEvent.WorldTickEvent event)
	{
		// Only a ServerChunkProvider has the ChunkManager read below, so other providers are
		// skipped.
		if(event.phase == TickEvent.Phase.END && event.world.func_72863_F() instanceof ServerChunkProvider)
		{
			final ChunkManager manager = ((ServerChunkProvider)event.world.func_72863_F()).field_217237_a;
			// The holder map is a private field of ChunkManager, read by reflection on every tick.
			final Long2ObjectLinkedOpenHashMap<ChunkHolder> chunkHolders = ObfuscationReflectionHelper.getPrivateValue(ChunkManager.class, manager, "field_219252_f");

			final ObjectIterator<ChunkHolder> iterator = chunkHolders.values().iterator();

			while(iterator.hasNext())
			{
				final ChunkHolder holder = iterator.next();
				// A holder whose func_219298_c() is null is skipped, so every posted
				// ChunkTickEvent has a non-null chunk.
				if(holder.func_219298_c() != null)
				{
					MinecraftForge.EVENT_BUS.post(new ChunkTickEvent(event.world, holder.func_219298_c()));
				}
			}
		}
	}

	@SubscribeEvent
	public static void itemTick(TickEvent.WorldTickEvent event)
	{
		if(event.phase == TickEvent.Phase.END && event.world instanceof ServerWorld)
		{
			// The entities are collected into a list before any event is posted. Listeners
			// therefore walk a snapshot, so entities added or removed by a handler do not change
			// this pass.
			List<Entity> entities = new ArrayList<>(((ServerWorld)event.world).getEntities().collect(Collectors.toList()));
			entities.forEach(entity -> {
				if(entity instanceof ItemEntity)
				{
					MinecraftForge.EVENT_BUS.post(new EntityItemTickEvent((ItemEntity) entity));
				}
			});
		}
	}
}
