// Stand-in for Forge 1.12.2: named NBT tag type ids.
package net.minecraftforge.common.util;

public class Constants {

    public static class NBT {
        public static final int TAG_STRING = 8;
    }
}
