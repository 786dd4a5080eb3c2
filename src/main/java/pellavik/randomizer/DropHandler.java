package pellavik.randomizer;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Replaces a harvested block's drops with a loot table picked per block from a seed-based mapping,
 * when the world game rule allows it.
 */
public class DropHandler {

    public static final String RULE_NAME = "randomizedDrops";

    /**
     * New rules are created as false, so randomized drops stay off until someone turns the rule
     * on.
     */
    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
        // Create the "randomizedDrops" toggle in the world if it doesn't exist yet
        GameRules rules = event.getWorld().func_82736_K();

        // Checking first keeps a value already saved with the world from being reset to false on
        // every load.
        if (!rules.func_82765_e(RULE_NAME)) {
            rules.func_180262_a(RULE_NAME, "false", GameRules.ValueType.BOOLEAN_VALUE);
        }
    }

    @SubscribeEvent
    public void onBlockHarvest(BlockEvent.HarvestDropsEvent event) {
        // Stop immediately if we are on the Client
        if (event.getWorld().field_72995_K) return;

        // Safety check before casting to WorldServer
        if (!(event.getWorld() instanceof WorldServer)) return;

        // Cast to WorldServer
        WorldServer world = (WorldServer) event.getWorld();

        // Check if the Game Rule is enabled
        if (!world.func_82736_K().func_82766_b(RULE_NAME)) return;

        // Get the block being broken
        Block block = event.getState().func_177230_c();

        // Verify/Generate the Randomized Mapping
        RandomizerMap.verifyMapping(world.func_72905_C());
        // Null means the block has no mapped table, and then the vanilla drops are left as they
        // are.
        ResourceLocation targetTableId = RandomizerMap.getTableFor(block);

        if (targetTableId == null) return;

        try {
            // Load the specific loot table
            LootTable lootTable = world.func_184146_ak().func_186521_a(targetTableId);

            // Build the loot context
            LootContext.Builder builder = new LootContext.Builder(world);

            // Add the harvesting player and their luck to the context
            if (event.getHarvester() != null) {
                // The harvester and their luck are only added when present, since drops from
                // non-player breaking have no harvester.
                builder.func_186470_a(event.getHarvester());
                builder.func_186469_a(event.getHarvester().func_184817_da());
            }

            // Generate the new drops
            List<ItemStack> newDrops = lootTable.func_186462_a(world.field_73012_v, builder.func_186471_a());

            // Replace the drops in the event
            event.getDrops().clear();
            // The drops are swapped only after generation succeeds, so an exception leaves the
            // original drops in place.
            event.getDrops().addAll(newDrops);

        } catch (Exception e) {
            // Failures are logged and swallowed, so the block keeps its vanilla drops instead of
            // crashing the harvest.
            System.err.println("RandomDrops: Error generating loot for " + block.getRegistryName());
        }
    }
}
