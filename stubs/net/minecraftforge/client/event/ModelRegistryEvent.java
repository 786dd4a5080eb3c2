// Stand-in for Forge 1.12.2: the client's time to name item models; the stand-in server never posts it.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
