/*
 * Contract for registering commands on a Brigadier dispatcher of command sources.
 */
package io.github.syridex.cocoa.api;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;

public interface ICommand {

    void register(CommandDispatcher<CommandSource> dispatcher);
    
}
