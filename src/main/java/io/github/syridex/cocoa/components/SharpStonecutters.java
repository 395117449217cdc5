/*
 * Component that damages living entities while the block at their position is
 * Blocks.field_222430_lS. Each update tick, the amount is read from the config, which defaults to
 * 3.
 */
package io.github.syridex.cocoa.components;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SharpStonecutters extends Component
{
	@Override
	public String getName() { return "sharp_stonecutters"; }
	@Override
	public String getInfo()
	{
		return "Amount of damage stonecutters deal to entities standing on them (in half hearts)";
	}
	@Override
	public boolean hasSubscriptions()
	{
		return true;
	}
	/**
	 * The default state is a number, not "true". Unlike the other components, the config value
	 * here is the damage amount.
	 */
	@Override
	public Object getDefaultState() { return new Integer(3); }

	/**
	 * One shared StonecutterDamage instance, with the message id "cocoa.stonecutter", is used for
	 * every hit.
	 */
	private static final DamageSource STONECUTTER = new StonecutterDamage();
	@SubscribeEvent
	public void livingTick(LivingEvent.LivingUpdateEvent event)
	{
		final LivingEntity entity = event.getEntityLiving();
		// Only the block at the entity's func_180425_c() position is checked.
		final Block block = entity.field_70170_p.func_180495_p(entity.func_180425_c()).func_177230_c();
		if(block == Blocks.field_222430_lS)
		{
			// The config value is parsed, so a non-numeric entry throws
			// NumberFormatException.
			entity.func_70097_a(STONECUTTER, Integer.valueOf(ComponentRegistry.getConfig().get(getName())));
		}
	}

	private static class StonecutterDamage extends DamageSource
	{
		public StonecutterDamage()
		{
			super("cocoa.stonecutter");
		}
	}
}
