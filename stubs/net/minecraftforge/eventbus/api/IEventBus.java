// Stand-in for Forge's IEventBus: not the game's code.
package net.minecraftforge.eventbus.api;

/**
 * Only register and post, while Forge's bus also has addListener and unregister.
 */
public interface IEventBus {
    void register(Object target);

    boolean post(Event event);
}
