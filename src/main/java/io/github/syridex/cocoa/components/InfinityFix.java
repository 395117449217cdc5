/*
 * Component that acts on ArrowNockEvent. When the config entry is "true" and the bow carries
 * Enchantments.field_185312_x, it starts using the bow at once and sets the event's action to
 * SUCCESS.
 */
package io.github.syridex.cocoa.components;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraftforge.event.entity.player.ArrowNockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class InfinityFix extends Component
{
	@Override
	public String getName()
	{
		return "infinity_fix";
	}

	@Override
	public String getInfo()
	{
		return "Bows with infinity no longer require any arrows";
	}

	@Override
	public boolean hasSubscriptions()
	{
		return true;
	}

	@SubscribeEvent
	public void infinityFix(ArrowNockEvent event)
	{
		if(ComponentRegistry.getConfig().get(getName()).equals("true"))
		{
			// A level of 0 means the enchantment is absent, and the event is left as it was.
			if(EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, event.getBow()) > 0)
			{
				// The player begins using the bow in the event's hand without any arrow check. The
				// SUCCESS result holding the same bow stack then overrides the default handling.
				event.getEntityPlayer().func_184598_c(event.getHand());
				event.setAction(new ActionResult<>(ActionResultType.SUCCESS, event.getBow()));
			}
		}
	}
}
