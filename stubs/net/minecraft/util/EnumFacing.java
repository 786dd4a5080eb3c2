// Stand-in for Minecraft 1.12.2: the six directions; the four horizontal ones count south, west, north, east.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(-1), UP(-1), NORTH(2), SOUTH(0), WEST(1), EAST(3);

    private final int horizontalIndex;

    EnumFacing(int horizontalIndex) {
        this.horizontalIndex = horizontalIndex;
    }

    public int func_176736_b() {
        return horizontalIndex;
    }
}
