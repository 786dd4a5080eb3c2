// Stand-in for Minecraft 1.12.2: the blocks the game registers itself.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {

    public static final Block field_150350_a = new Block().setRegistryName("minecraft", "air");

    static {
        ForgeRegistries.BLOCKS.register(field_150350_a);
    }
}
