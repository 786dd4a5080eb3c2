// Stand-in for Minecraft 1.12.2: a block type, whose one state is the block itself.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {

    private final IBlockState defaultState = () -> this;

    public IBlockState getDefaultState() {
        return defaultState;
    }
}
