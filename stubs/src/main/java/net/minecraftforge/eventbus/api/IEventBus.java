// Stand-in for Forge (stubs/): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** Registers every method of the object marked with either generation's @SubscribeEvent. */
    void register(Object target);

    void unregister(Object target);

    void post(Event event);
}
