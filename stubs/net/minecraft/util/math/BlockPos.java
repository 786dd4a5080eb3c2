// Stand-in for Minecraft 1.12.2: a block position.
package net.minecraft.util.math;

/**
 * Holds coordinates only, unlike Minecraft's BlockPos, which also offsets positions.
 */
public class BlockPos {

    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int getZ() {
        return z;
    }
}
