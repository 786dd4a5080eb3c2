// Stand-in for Minecraft 1.12.2: a loot table that gives copies of the stacks it was made with.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;

public class LootTable {

    public static final LootTable EMPTY = new LootTable();
    private final ItemStack[] stacks;

    public LootTable(ItemStack... stacks) {
        this.stacks = stacks;
    }

    /**
     * This stub ignores rand and context, unlike Minecraft, which rolls the pools.
     */
    public List<ItemStack> func_186462_a(Random rand, LootContext context) {
        List<ItemStack> loot = new ArrayList<>();
        for (ItemStack stack : stacks) {
            loot.add(stack.func_77946_l());
        }
        return loot;
    }
}
