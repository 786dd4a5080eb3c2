// Stand-in for Minecraft 1.12.2: whether a tooltip shows its advanced lines.
package net.minecraft.client.util;

/**
 * Declares no method, unlike the game's interface, which reports whether advanced lines show.
 */
public interface ITooltipFlag {
}
