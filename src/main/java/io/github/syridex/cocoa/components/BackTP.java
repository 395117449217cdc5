package io.github.syridex.cocoa.components;

import com.mojang.brigadier.CommandDispatcher;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.api.ICommand;
import io.github.syridex.cocoa.api.providers.ICommandProvider;
import io.github.syridex.cocoa.components.flag.CombatFlagging;
import io.github.syridex.cocoa.components.flag.TeleportFlagging;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.GlobalPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

public class BackTP extends Component implements ICommand, ICommandProvider
{
	@Override
	public String getName() { return "back_tp"; }
	@Override
	public String getInfo()
	{
		return "Adds /back to return to where you were before the most recent tp";
	}
	@Override
	public boolean hasSubscriptions()
	{
		return false;
	}
	@Override
	public void register(CommandDispatcher<CommandSource> dispatcher)
	{
		// Config is read only at registration. Changing it later neither adds nor removes /back.
		if(!ComponentRegistry.getConfig().get(getName()).equals("true"))
			return;

		dispatcher.register(
				Commands.func_197057_a("back")
				.requires(source -> source.func_197034_c(0))
				.executes(context -> execute(context.getSource(), context.getSource().func_197035_h()))
		);
	}

	/**
	 * One position and its dimension per player UUID, shared by every instance, so the player's
	 * new entity after a respawn or relog finds it. Each new teleport overwrites the last entry.
	 */
	private static final HashMap<UUID, GlobalPos> LOCATIONS = new HashMap<>();

	public static void setPlayerAboutToTeleport(PlayerEntity player)
	{
		LOCATIONS.put(player.func_110124_au(), GlobalPos.func_218179_a(player.field_70170_p.func_201675_m().func_186058_p(), player.func_180425_c()));
	}

	private int execute(CommandSource source, ServerPlayerEntity target)
	{
		// The flag checks run before the location lookup, so a flagged player gets the flag
		// message even with nothing stored.
		if(!mayTeleport(target))
			return 0;

		if(!LOCATIONS.containsKey(target.func_110124_au()))
		{
			target.func_145747_a(new TranslationTextComponent("command.cocoa.back.empty").func_211709_a(TextFormatting.RED));
			return 0;
		}

		final GlobalPos location = LOCATIONS.get(target.func_110124_au());

		// The current spot is stored before moving, so /back alternates. Sent from A to B, /back
		// goes to A, and the next /back returns to B.
		teleport(source, target, location);
		// 1 reports success to the dispatcher. Every early exit returns 0.
		return 1;
	}

	/**
	 * Tells a combat-flagged or teleport-delayed player why they may not teleport. /spawn and
	 * /home check the same way.
	 */
	public static boolean mayTeleport(ServerPlayerEntity target)
	{
		if(CombatFlagging.INSTANCE.isFlagged(target))
		{
			target.func_145747_a(new TranslationTextComponent("command.cocoa.combat_flagged").func_211709_a(TextFormatting.RED));
			return false;
		}
		if(TeleportFlagging.INSTANCE.isFlagged(target))
		{
			target.func_145747_a(new TranslationTextComponent("command.cocoa.teleport_delay", TeleportFlagging.INSTANCE.getDuration(target)).func_211709_a(TextFormatting.RED));
			return false;
		}
		return true;
	}

	/**
	 * Stores the spot being left, flags the teleport and moves the player. Only a BlockPos and its
	 * dimension are stored, so the player goes to whole-block coordinates in that dimension.
	 * /spawn and /home go the same way.
	 */
	public static void teleport(CommandSource source, ServerPlayerEntity target, GlobalPos location)
	{
		setPlayerAboutToTeleport(target);
		TeleportFlagging.INSTANCE.setFlagged(target);
		target.func_145747_a(new TranslationTextComponent("command.cocoa.misc.teleporting"));
		target.func_200619_a(source.func_197028_i().func_71218_a(location.func_218177_a()), location.func_218180_b().func_177958_n(), location.func_218180_b().func_177956_o(), location.func_218180_b().func_177952_p(), target.field_70177_z, target.field_70125_A);
	}

	@Override
	public ArrayList<ICommand> getCommands()
	{
		return asArray(this);
	}
}
