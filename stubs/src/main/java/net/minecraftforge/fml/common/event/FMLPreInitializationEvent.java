// Stand-in for Forge 1.12 (stubs/): the pre-init lifecycle event.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.eventbus.api.Event;

public class FMLPreInitializationEvent extends Event {
}
