/*
 * Registers eight test blocks, each with a loot table, once for the class. It then checks the drop
 * randomizer: it is off by default through a gamerule, and when on it swaps a harvest's drops for
 * those of a table picked for each block, with the block-to-table choice following the world seed.
 * It also checks that roles are saved with the world and read back when the world is reloaded.
 */
package pellavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import pellavik.randomizer.DropHandler;
import pellavik.randomizer.RandomizerMap;
import pellavik.util.ManhuntData;
import pellavik.util.ManhuntStorage;

public class WorldTest extends ModTestBase {

    private static final List<Block> BLOCKS = new ArrayList<>();
    private static final Item ORE = new Item();

    static {
        // Each table yields two fresh items, so a randomized harvest returns 2 stacks and neither
        // of them is ORE.
        for (int i = 0; i < 8; i++) {
            Block block = new Block().setRegistryName("test", "block" + i);
            ForgeRegistries.BLOCKS.register(block);
            BLOCKS.add(block);
            LootTableList.register(new ResourceLocation("test", "table" + i), new LootTable(new ItemStack(new Item()), new ItemStack(new Item())));
        }
    }

    private List<ItemStack> harvest(WorldServer world, Block block) {
        // Every harvest starts from a single ORE stack, and handlers edit this list in place.
        List<ItemStack> drops = new ArrayList<>(Collections.singletonList(new ItemStack(ORE)));
        MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(world, block.getDefaultState(), drops, steve));
        return drops;
    }

    private List<ResourceLocation> tablesOfSeed(long seed) {
        // Each seed gets its own folder under the temporary root, so the worlds do not share saved
        // files. One harvest with the rule on comes before the block-to-table mapping is read.
        MinecraftServer seeded = new MinecraftServer(new File(folder.getRoot(), "seed" + seed), seed);
        seeded.start();
        seeded.func_71218_a(0).func_82736_K().setOrCreateGameRule(DropHandler.RULE_NAME, "true");
        harvest(seeded.func_71218_a(0), BLOCKS.get(0));
        List<ResourceLocation> tables = new ArrayList<>();
        for (Block block : BLOCKS) {
            tables.add(RandomizerMap.getTableFor(block));
        }
        return tables;
    }

    @Test
    public void randomizedDropsFollowTheGameRuleAndTheSeed() {
        // The rule exists but starts false, so the ORE drop comes back unchanged.
        assertTrue(world.func_82736_K().func_82765_e(DropHandler.RULE_NAME));
        assertFalse(world.func_82736_K().func_82766_b(DropHandler.RULE_NAME));
        assertSame(ORE, harvest(world, BLOCKS.get(0)).get(0).func_77973_b());

        world.func_82736_K().setOrCreateGameRule(DropHandler.RULE_NAME, "true");
        List<ItemStack> drops = harvest(world, BLOCKS.get(0));
        assertEquals(2, drops.size());
        assertFalse(drops.get(0).func_77973_b() == ORE);

        List<ResourceLocation> seed42 = tablesOfSeed(42L);
        // Seed 42 and seed 7 give different block-to-table lists, and a second world with seed 42
        // gives the same list again.
        assertNotEquals(seed42, tablesOfSeed(7L));
        assertEquals(seed42, tablesOfSeed(42L));
    }

    @Test
    public void teamsAreSavedWithTheWorldAndReadBackForEveryDimension() throws IOException {
        run("/manhunt add Alex");
        // Stopping the server saves the world, and clearing the static lists means the roles seen
        // after the restart can only come from the saved data in the same folder.
        server.stop();
        ManhuntData.clear();
        MinecraftServer reloaded = new MinecraftServer(folder.getRoot(), 42L);
        reloaded.start();
        assertEquals(Collections.singletonList("Alex"), ManhuntData.RUNNERS);
        assertEquals(Arrays.asList("Steve", "Sam"), ManhuntData.HUNTERS);
        // The overworld and dimension -1 get the very same storage object.
        assertSame(ManhuntStorage.get(reloaded.func_71218_a(0)), ManhuntStorage.get(reloaded.func_71218_a(-1)));
    }
}
