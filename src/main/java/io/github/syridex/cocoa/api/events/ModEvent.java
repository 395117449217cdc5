/*
 * Wraps a mod id and one FML lifecycle event in a new event for the Forge bus. The three nested
 * subclasses fix the lifecycle type for common, client and dedicated-server setup.
 */
package io.github.syridex.cocoa.api.events;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ModLifecycleEvent;

/**
 * T is bounded by ModLifecycleEvent, so getLifecycleEvent returns the exact setup event type for
 * each subclass.
 */
public class ModEvent<T extends ModLifecycleEvent> extends Event
{
	private String mod;
	private T event;
	public ModEvent(String mod, T event)
	{
		this.mod = mod;
		this.event = event;
	}
	public String getModID()
	{
		return mod;
	}
	public T getLifecycleEvent()
	{
		return event;
	}

	/**
	 * Returning false means this event carries no result for listeners to set.
	 */
	@Override
	public boolean hasResult() {
		return false;
	}

	/**
	 * Returning false makes the event non-cancelable, so listeners cannot stop it reaching later
	 * listeners.
	 */
	@Override
	public boolean isCancelable() {
		return false;
	}

	public static class CommonStartUpEvent extends ModEvent<FMLCommonSetupEvent>
	{
		public CommonStartUpEvent(String mod, FMLCommonSetupEvent event) {
			super(mod, event);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static class ClientStartUpEvent extends ModEvent<FMLClientSetupEvent>
	{
		public ClientStartUpEvent(String mod, FMLClientSetupEvent event) {
			super(mod, event);
		}
	}

	@OnlyIn(Dist.DEDICATED_SERVER)
	public static class ServerStartUpEvent extends ModEvent<FMLDedicatedServerSetupEvent>
	{
		public ServerStartUpEvent(String mod, FMLDedicatedServerSetupEvent event) {
			super(mod, event);
		}
	}
}
