/*
 * Component that opens the sign editor on a right-click. Every one of these must hold: the config
 * entry is "true", the player's func_70093_af() is true, the hand holds Items.field_190931_a, and
 * the clicked block is an AbstractSignBlock with a SignTileEntity. The sign is then tied to the
 * player, marked editable, and opened.
 */
package io.github.syridex.cocoa.components;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import net.minecraft.block.AbstractSignBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.tileentity.SignTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class SignEdit extends Component
{
	@Override
	public String getName() { return "sign_edit"; }
	@Override
	public String getInfo()
	{
		return "Click on a sign while sneaking with an empty hand edit it";
	}
	@Override
	public boolean hasSubscriptions()
	{
		return true;
	}

	@SubscribeEvent
	public void editSign(PlayerInteractEvent.RightClickBlock event)
	{
		if(!ComponentRegistry.getConfig().get(getName()).equals("true")) { return; }

		if(!event.getEntityPlayer().func_70093_af())
			return;

		// Only the hand that fired the event is checked, so the other hand may hold anything.
		if(event.getEntityPlayer().func_184586_b(event.getHand()).func_77973_b() != Items.field_190931_a)
			return;

		if(event.getPos() == null)
			return;

		final BlockPos pos = event.getPos();
		final BlockState state = event.getWorld().func_180495_p(pos);
		// The block check comes first; the tile entity check below then guards the cast.
		if(!(state.func_177230_c() instanceof AbstractSignBlock)) { return; }

		final PlayerEntity player = event.getEntityPlayer();
		final TileEntity tileentity = event.getWorld().func_175625_s(pos);
		if(tileentity instanceof SignTileEntity)
		{
			final SignTileEntity sign = (SignTileEntity) tileentity;
			// func_145912_a is given the player before the editor opens, and only then does
			// func_175141_a send the sign to the player.
			sign.func_145912_a(player);
			// Make the sign editable again before opening the editor
			ObfuscationReflectionHelper.setPrivateValue(SignTileEntity.class, sign, true, "field_145916_j");
			// The event is not canceled, so other handling of this click still runs.
			player.func_175141_a(sign);
		}
	}
}
