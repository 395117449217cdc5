/*
 * Forge-bus component that alters every armor stand as it is constructed, but only while its own
 * config entry is on. hasSubscriptions returns true to declare that the instance has event
 * handlers to register.
 */
package io.github.syridex.cocoa.components;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SmallArmorStands extends Component
{
	@Override
	public String getName() { return "small_armor_stands"; }
	@Override
	public String getInfo()
	{
		return "Armor stands are small";
	}
	@Override
	public boolean hasSubscriptions()
	{
		return true;
	}

	@SubscribeEvent
	public void entityConstruct(EntityEvent.EntityConstructing event)
	{
		// The value is compared as exact text, so only "true" turns the feature on; "True" or
		// "yes" leave stands unchanged.
		if(ComponentRegistry.getConfig().get(getName()).equals("true"))
		{
			if(event.getEntity() instanceof ArmorStandEntity)
			{
				// The flag byte is read, bit 0x01 is ORed in so its other bits stay as they are,
				// and it is written back only when func_175410_n is false.
				final ArmorStandEntity entity = (ArmorStandEntity) event.getEntity();
				// Set the "small" bit in the armor stand's status flags
				if(!entity.func_175410_n())
					entity.func_184212_Q().func_187227_b(ArmorStandEntity.field_184801_a, (byte)(entity.func_184212_Q().func_187225_a(ArmorStandEntity.field_184801_a) | 0x01));
			}
		}
	}
}
