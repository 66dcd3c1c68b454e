// Stand-in for Forge 1.12 (stubs/): the event in which mods name their models.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
