/*
 * Component that swaps all four armor slots between a player and an armor stand on an entity
 * interaction. The handler checks the config entry and the player's state, cancels the event, and
 * then calls swapStackSlot once for each slot in armorSlots.
 */
package io.github.syridex.cocoa.components;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ArmorStandSwap extends Component
{
	@Override
	public String getName() { return "armor_stand_swap"; }
	@Override
	public String getInfo()
	{
		return "Shift click an armor stand to quickly swap armor with it";
	}
	@Override
	public boolean hasSubscriptions()
	{
		return true;
	}
	/**
	 * Only these four armor slots are swapped; hand slots are left alone.
	 */
	private static final EquipmentSlotType[] armorSlots = { EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET };

	@SubscribeEvent
	public void onPlayerInteract(PlayerInteractEvent.EntityInteractSpecific event)
	{
		// Any config value other than the exact string "true" turns the component off.
		if(!ComponentRegistry.getConfig().get(getName()).equals("true")) { return; }

		final PlayerEntity player = event.getEntityPlayer();

		// Three conditions must hold: player.func_70093_af() is true, the world's field_72995_K
		// flag is false, and func_175149_v() is false.
		if(player.func_70093_af() && !event.getWorld().field_72995_K && !player.func_175149_v())
		{
			final Entity entity = event.getTarget();
			if(entity instanceof ArmorStandEntity)
			{
				// The interaction is canceled before swapping, so the armor stand's own
				// interaction does not also run.
				event.setCanceled(true);
				final ArmorStandEntity armorStand = (ArmorStandEntity) entity;

				for(EquipmentSlotType slot : armorSlots)
				{
					swapStackSlot(player, armorStand, slot);
				}
			}
		}
	}

	/**
	 * Both stacks are read before either slot is written, so neither is lost. For example, if the
	 * player has helmet A and the stand holds stack B in HEAD, the player gets B and the stand
	 * gets A, even when one side is empty.
	 */
	private static void swapStackSlot(PlayerEntity player, ArmorStandEntity armorStand, EquipmentSlotType slot)
	{
		final ItemStack playerItem = player.func_184582_a(slot);
		final ItemStack armorStandItem = armorStand.func_184582_a(slot);
		player.func_184201_a(slot, armorStandItem);
		armorStand.func_184201_a(slot, playerItem);
	}
}
