// Stand-in for Forge 1.12 (stubs/): the init lifecycle event (1.16's common setup).
package net.minecraftforge.fml.common.event;

import net.minecraftforge.eventbus.api.Event;

public class FMLInitializationEvent extends Event {
}
