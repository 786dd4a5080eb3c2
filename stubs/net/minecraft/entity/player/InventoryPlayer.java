// Stand-in for Minecraft 1.12.2: a player's 41 slots: 36 main (0-8 the hotbar), 4 armour, the off hand.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {

    public static final int OFF_HAND_SLOT = 40;
    private final ItemStack[] slots = new ItemStack[41];
    /** The hotbar slot held in the main hand. */
    public int selected;

    public InventoryPlayer() {
        Arrays.fill(slots, ItemStack.EMPTY);
    }

    public int func_70302_i_() {
        return slots.length;
    }

    public ItemStack func_70301_a(int index) {
        return slots[index];
    }

    public void func_70299_a(int index, ItemStack stack) {
        slots[index] = stack;
    }

    public ItemStack func_70304_b(int index) {
        ItemStack stack = slots[index];
        slots[index] = ItemStack.EMPTY;
        return stack;
    }

    /** Puts the stack in the first empty main slot; false when there is none. */
    public boolean func_70441_a(ItemStack stack) {
        // Never merges into a matching stack; Minecraft fills those before empty slots.
        for (int i = 0; i < 36; i++) {
            if (slots[i].func_190926_b()) {
                slots[i] = stack;
                return true;
            }
        }
        return false;
    }
}
