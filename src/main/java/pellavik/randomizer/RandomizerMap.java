/*
 * Keeps one process-wide assignment of registered blocks to loot table ids, derived from a world
 * seed. Callers run verifyMapping with the seed before getTableFor. The map and its seed are
 * static, so all worlds share a single mapping, and it is rebuilt whenever a different seed is
 * passed.
 */
package pellavik.randomizer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class RandomizerMap {

    /**
     * Filled only by generateMap; a block with no entry makes getTableFor return null.
     */
    private static final Map<Block, ResourceLocation> blockToTableMap = new HashMap<>();
    /**
     * -1 marks "never built"; the isEmpty check in verifyMapping still forces a build when the
     * real seed is -1.
     */
    private static long lastSeed = -1;

    /**
     * Rebuilds the block-to-loot-table mapping if none exists yet or if the
     * given world seed differs from the one the mapping was built from.
     */
    public static void verifyMapping(long currentWorldSeed) {
        if (lastSeed != currentWorldSeed || blockToTableMap.isEmpty()) {
            generateMap(currentWorldSeed);
        }
    }

    private static void generateMap(long seed) {
        blockToTableMap.clear();
        lastSeed = seed;

        List<Block> allBlocks = new ArrayList<>(ForgeRegistries.BLOCKS.getValuesCollection());
        List<ResourceLocation> allTables = new ArrayList<>(LootTableList.func_186374_a());
        // The same seed, with the same block and table order, gives the same mapping on every
        // rebuild.
        Random rand = new Random(seed);

        for (Block block : allBlocks) {
            if (block == Blocks.field_150350_a) continue;
            // With no tables every block is skipped, so the map stays empty and verifyMapping
            // rebuilds it on every call.
            if (allTables.isEmpty()) continue;

            // Tables are drawn with replacement, so several blocks can share one table and some
            // tables may never be chosen.
            ResourceLocation randomTable = allTables.get(rand.nextInt(allTables.size()));
            blockToTableMap.put(block, randomTable);
        }
    }

    public static ResourceLocation getTableFor(Block block) {
        return blockToTableMap.get(block);
    }
}
