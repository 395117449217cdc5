/*
 * Gives each player one saved home: /sethome <name> stores the player's dimension and block
 * position in LOCATIONS under their func_110124_au key, and /home sends them back through BackTP.
 * Both commands are registered only when this component's config value is the string "true". /home
 * also checks BackTP.mayTeleport before moving anyone.
 */
package io.github.syridex.cocoa.components.home;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import io.github.syridex.cocoa.api.Component;
import io.github.syridex.cocoa.api.ICommand;
import io.github.syridex.cocoa.api.providers.ICommandProvider;
import io.github.syridex.cocoa.components.BackTP;
import io.github.syridex.cocoa.registry.ComponentRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.GlobalPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

public class HomeTP extends Component implements ICommandProvider {
    @Override
    public String getName() {
        return "home_tp";
    }

    @Override
    public String getInfo() {
        return "Adds /sethome to save where you stand and /home to return there";
    }

    @Override
    public boolean hasSubscriptions() {
        return false;
    }

    @Override
    public ArrayList<ICommand> getCommands() {
        return asArray(new GoHome(), new SetHome());
    }

    /**
     * One entry per player: a later /sethome replaces the earlier home whatever its name, and
     * /home never reads the stored name.
     */
    HashMap<UUID, HomePoint> LOCATIONS = new HashMap<>();

    private class HomePoint{
        String name;
        GlobalPos pos;

        public HomePoint(String name, GlobalPos pos){
            this.name = name;
            this.pos = pos;
        }

        public String getName() {
            return name;
        }

        public GlobalPos getPos() {
            return pos;
        }
    }


    private class GoHome implements ICommand{

        @Override
        public void register(CommandDispatcher<CommandSource> dispatcher) {
            // Any config value other than "true" leaves /home unregistered, so the command does
            // not exist rather than refusing to run.
            if(!ComponentRegistry.getConfig().get(HomeTP.this.getName()).equals("true"))
                return;
            dispatcher.register(net.minecraft.command.Commands.func_197057_a("home")
                    .requires(source -> source.func_197034_c(0))
                    .executes(context -> execute(context.getSource(), context.getSource().func_197035_h())));
        }

        private int execute(CommandSource source, ServerPlayerEntity target){
            // A return of 0 tells the dispatcher the command did nothing, and no home lookup or
            // teleport takes place.
            if(!BackTP.mayTeleport(target))
                return 0;
            if(!LOCATIONS.containsKey(target.func_110124_au()))
            {
                target.func_145747_a(new TranslationTextComponent("command.cocoa.home.empty").func_211709_a(TextFormatting.RED));
                return 0;
            }

            // The key was checked just above, so get cannot return null here.
            final GlobalPos location = LOCATIONS.get(target.func_110124_au()).getPos();
            BackTP.teleport(source, target, location);
            return 1;
        }
    }

    private class SetHome implements ICommand{
        @Override
        public void register(CommandDispatcher<CommandSource> dispatcher) {
            if(!ComponentRegistry.getConfig().get(HomeTP.this.getName()).equals("true"))
                return;
            dispatcher.register(net.minecraft.command.Commands.func_197057_a("sethome")
                    .requires(source -> source.func_197034_c(0))
                    .then(Commands.func_197056_a("name", StringArgumentType.word())
                            .executes(context -> {
                                System.out.println(context.getArgument("name", String.class));
                                return execute(context.getSource(), context.getSource().func_197035_h(), context.getArgument("name", String.class));
                            }))
                            );
        }

        private int execute(CommandSource source, ServerPlayerEntity target, String name){
            // The same position is read again below for the GlobalPos, so the message shows the
            // stored block coordinates, e.g. Home "base" set at X: 10, Y: 64, Z: -3.
            BlockPos location = target.func_180425_c();
            LOCATIONS.put(target.func_110124_au()
                    , new HomePoint(name, GlobalPos.func_218179_a(target.field_70170_p.func_201675_m().func_186058_p(), target.func_180425_c())));
            target.func_145747_a(new StringTextComponent("Home \"" + name + "\" set at X: " + location.func_177958_n() + ", Y: " + location.func_177956_o() + ", Z: " + location.func_177952_p()));
            return 1;
        }
    }

}
