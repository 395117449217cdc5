/*
 * Component that runs when any entity is constructed. If the "armed_armor_stands" config entry is
 * "true", it sets the arms flag on armor stands whose func_175402_q() is false.
 */
package io.github.syridex.cocoa.components;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ArmedArmorStands extends Component
{
	@Override
	public String getName() { return "armed_armor_stands"; }
	@Override
	public String getInfo()
	{
		return "Armor stands have arms";
	}
	@Override
	public boolean hasSubscriptions()
	{
		return true;
	}

	/**
	 * Runs for every entity built while the handler is registered, so the instanceof check keeps
	 * other entity types untouched.
	 */
	@SubscribeEvent
	public void entityConstruct(EntityEvent.EntityConstructing event)
	{
		if(ComponentRegistry.getConfig().get(getName()).equals("true"))
		{
			if(event.getEntity() instanceof ArmorStandEntity)
			{
				// The flag byte is read and ORed with 0x04, so every other bit keeps its value.
				// For example, 0x01 becomes 0x05, and a byte that already has 0x04 set is
				// unchanged.
				final ArmorStandEntity entity = (ArmorStandEntity) event.getEntity();
				// Set the "show arms" bit in the armor stand's status flags
				if(!entity.func_175402_q())
					entity.func_184212_Q().func_187227_b(ArmorStandEntity.field_184801_a, (byte)(entity.func_184212_Q().func_187225_a(ArmorStandEntity.field_184801_a) | 0x04));
			}
		}
	}
}
