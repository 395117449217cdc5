// Stand-in for Forge's FMLDedicatedServerSetupEvent: not the game's code.
package net.minecraftforge.fml.event.lifecycle;

public class FMLDedicatedServerSetupEvent extends ModLifecycleEvent {}
