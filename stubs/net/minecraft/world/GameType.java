// Stand-in for Minecraft 1.12.2: a player's game mode.
package net.minecraft.world;

/**
 * No NOT_SET in this stub, unlike Minecraft's enum.
 */
public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
