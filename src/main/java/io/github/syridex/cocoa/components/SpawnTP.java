/*
 * Registers a /spawn command, only when the config enables it, that sends the calling player to
 * the spawn point of one fixed dimension's world. The permission check and the move itself are
 * delegated to BackTP, so its rules apply here too.
 */
package io.github.syridex.cocoa.components;

import com.mojang.brigadier.CommandDispatcher;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.api.ICommand;
import io.github.syridex.cocoa.api.providers.ICommandProvider;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import java.util.ArrayList;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.GlobalPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public class SpawnTP extends Component implements ICommand, ICommandProvider {

	@Override
	public String getName() {
		return "spawn_tp";
	}

	@Override
	public String getInfo() {
		return "Adds /spawn to return to the world spawn";
	}

	@Override
	public boolean hasSubscriptions() {
		return false;
	}
	
	@Override
    public void register(CommandDispatcher<CommandSource> dispatcher) {

    	 if (!ComponentRegistry.getConfig().get(getName()).equals("true")) {
             return;
         }
    	
        // Any source that passes the level 0 permission check may run it, and the player is taken
        // from that same source, so the command always targets the caller.
        dispatcher.register(Commands.func_197057_a("spawn")
                .requires((source) -> {
                    return source.func_197034_c(0);
                })
                .executes((context) -> {
                    return execute(context.getSource(),context.getSource().func_197035_h());
                }));
    }
    
    
    private int execute(CommandSource source, ServerPlayerEntity target) {
    	// Returning 0 reports failure to the dispatcher and moves nothing, while 1 is returned
    	// after the teleport call.
    	if(!BackTP.mayTeleport(target)) {
			return 0;
		}
    	ServerWorld world = source.func_197028_i().func_71218_a(DimensionType.field_223227_a_);
    	BackTP.teleport(source, target, GlobalPos.func_218179_a(DimensionType.field_223227_a_, world.func_175694_M()));
    	return 1;
    }

	@Override
	public ArrayList<ICommand> getCommands() {
		return asArray(this);
	}

}
