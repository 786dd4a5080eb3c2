// Stand-in for Minecraft 1.12.2: the volume slider a sound belongs to.
package net.minecraft.util;

/**
 * Only MASTER in this stub, unlike Minecraft, which has a category per slider.
 */
public enum SoundCategory {
    MASTER
}
