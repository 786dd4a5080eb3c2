// Stand-in for Minecraft 1.12.2: the compass item.
package net.minecraft.item;

/**
 * No angle property here; Minecraft's compass registers one.
 */
public class ItemCompass extends Item {
}
