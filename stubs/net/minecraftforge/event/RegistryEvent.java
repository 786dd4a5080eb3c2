// Stand-in for Forge 1.12.2: the time to register things of one kind.
package net.minecraftforge.event;

import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Register carries only the registry here; Forge's also gives the registry's name.
 */
public class RegistryEvent extends Event {

    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent {

        private final IForgeRegistry<T> registry;

        public Register(IForgeRegistry<T> registry) {
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry() {
            return registry;
        }
    }
}
