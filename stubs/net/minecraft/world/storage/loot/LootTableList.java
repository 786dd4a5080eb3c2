// Stand-in for Minecraft 1.12.2: the built-in loot tables, in the order they were registered.
package net.minecraft.world.storage.loot;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class LootTableList {

    private static final Map<ResourceLocation, LootTable> TABLES = new LinkedHashMap<>();

    /**
     * Unlike Minecraft's, which takes only the id, this also stores the table for the id.
     */
    public static ResourceLocation register(ResourceLocation id, LootTable table) {
        TABLES.put(id, table);
        return id;
    }

    public static Set<ResourceLocation> func_186374_a() {
        return Collections.unmodifiableSet(TABLES.keySet());
    }

    static LootTable get(ResourceLocation id) {
        return TABLES.getOrDefault(id, LootTable.EMPTY);
    }
}
