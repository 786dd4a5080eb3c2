// Stand-in for Minecraft 1.12.2: a world on the server, with its loot tables.
package net.minecraft.world;

import java.io.File;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.loot.LootTableManager;

public class WorldServer extends World {

    private final LootTableManager lootTableManager = new LootTableManager();

    public WorldServer(MinecraftServer server, int dimension, long seed, File saveDir) {
        super(server, dimension, seed, saveDir);
    }

    public LootTableManager func_184146_ak() {
        return lootTableManager;
    }
}
