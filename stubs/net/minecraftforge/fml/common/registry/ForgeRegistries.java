// Stand-in for Forge 1.12.2: the block and item registries, in registration order.
package net.minecraftforge.fml.common.registry;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ForgeRegistries {

    public static final IForgeRegistry<Block> BLOCKS = new Registry<>();
    public static final IForgeRegistry<Item> ITEMS = new Registry<>();

    private static class Registry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {

        private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

        @Override
        public void register(V value) {
            values.put(value.getRegistryName(), value);
        }

        @Override
        public V getValue(ResourceLocation key) {
            // An unknown name gives null here, while Forge gives the registry's default entry,
            // such as air for blocks.
            return values.get(key);
        }

        @Override
        public Collection<V> getValuesCollection() {
            return values.values();
        }
    }
}
