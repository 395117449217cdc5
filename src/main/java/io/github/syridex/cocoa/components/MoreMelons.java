/*
 * Component that rewrites the drops when a player harvests Blocks.field_150440_ba with shears. The
 * first field_151127_ba stack is set to 9 and the rest are removed. The handler is static and
 * registered through @Mod.EventBusSubscriber.
 */
package io.github.syridex.cocoa.components;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShearsItem;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MoreMelons extends Component
{
	@Override
	public String getName() { return "more_melons"; }
	@Override
	public String getInfo()
	{
		return "Harvesting melons with shears drops 9 melons";
	}
	@Override
	public boolean hasSubscriptions()
	{
		return true;
	}

	@SubscribeEvent
	public static void dropMelon(BlockEvent.HarvestDropsEvent event)
	{
		// A static handler has no getName(), so the config entry is named here.
		if(!ComponentRegistry.getConfig().get("more_melons").equals("true"))
			return;

		System.out.println("0");
		// Harvests of any other block return here before the player is looked at.
		if(event.getState().func_177230_c() != Blocks.field_150440_ba)
			return;

		System.out.println("1");
		final PlayerEntity player = event.getHarvester();

		// If the harvester is null, or func_184812_l_() is true for the player, the drops are left
		// unchanged.
		if(player != null && !player.func_184812_l_())
		{
			System.out.println("2");
			final ItemStack shears = player.func_184614_ca();
			shears.func_77973_b();

			// If the held stack is not shears, the handler returns and the drops stay as the block
			// produced them.
			if(!isShears(shears))
				return;

			System.out.println("3");
			final List<ItemStack> drops = event.getDrops();
			final Iterator<ItemStack> iterator = drops.iterator();

			// If no field_151127_ba stack is present, foundMelon stays false and nothing changes.
			boolean foundMelon = false;
			// The first field_151127_ba stack is set to 9 and later ones are removed, so stacks of
			// 3 and 2 become one stack of 9. Other drops stay.
			while(iterator.hasNext())
			{
				final ItemStack stack = iterator.next();
				if(stack.func_77973_b() == Items.field_151127_ba)
				{
					if(foundMelon)
					{
						// Removing through the iterator, rather than through the list, keeps the
						// loop valid while it changes the list.
						iterator.remove();
					}
					else
					{
						stack.func_190920_e(9);
						foundMelon = true;
						System.out.println("4");
					}
				}
			}
		}
	}

	/**
	 * This accepts ShearsItem and also any item that reports the "shears" tool type for this
	 * stack.
	 */
	private static boolean isShears(ItemStack stack)
	{
		return stack.func_77973_b() instanceof ShearsItem || stack.func_77973_b().getToolTypes(stack).contains(ToolType.get("shears"));
	}
}
