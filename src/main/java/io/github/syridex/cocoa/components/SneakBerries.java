/*
 * Component that cancels LivingHurtEvent when the hurt entity's func_70093_af() is true and the
 * damage source is DamageSource.field_220302_v.
 */
package io.github.syridex.cocoa.components;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SneakBerries extends Component
{
	@Override
	public String getName() { return "sneak_berries"; }
	@Override
	public String getInfo()
	{
		return "Sweet berries don't deal damage to they player when sneaking";
	}
	@Override
	public boolean hasSubscriptions()
	{
		return true;
	}

	@SubscribeEvent
	public void onHurt(LivingHurtEvent event)
	{
		if(ComponentRegistry.getConfig().get(getName()).equals("true"))
		{
			// Any living entity is checked here, not only players. Canceling the event drops that
			// hit.
			if(event.getEntity().func_70093_af() && event.getSource() == DamageSource.field_220302_v)
			{
				event.setCanceled(true);
			}
		}
	}
}
