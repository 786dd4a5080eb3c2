// Stand-in for Forge 1.12.2: an event about a block; a harvested block's drops, which handlers may change.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Carries no position, and HarvestDropsEvent no fortune, silk touch or drop chance, unlike
 * Forge's.
 */
public class BlockEvent extends Event {

    private final World world;
    private final IBlockState state;

    public BlockEvent(World world, IBlockState state) {
        this.world = world;
        this.state = state;
    }

    public World getWorld() {
        return world;
    }

    public IBlockState getState() {
        return state;
    }

    public static class HarvestDropsEvent extends BlockEvent {

        private final List<ItemStack> drops;
        private final EntityPlayer harvester;

        public HarvestDropsEvent(World world, IBlockState state, List<ItemStack> drops, EntityPlayer harvester) {
            super(world, state);
            this.drops = drops;
            this.harvester = harvester;
        }

        public List<ItemStack> getDrops() {
            return drops;
        }

        public EntityPlayer getHarvester() {
            return harvester;
        }
    }
}
