// Stand-in for Minecraft 1.12.2: finds a loot table by name; no table files are read.
package net.minecraft.world.storage.loot;

import net.minecraft.util.ResourceLocation;

public class LootTableManager {

    public LootTable func_186521_a(ResourceLocation id) {
        return LootTableList.get(id);
    }
}
