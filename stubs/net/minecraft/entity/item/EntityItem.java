// Stand-in for Minecraft 1.12.2: an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {

    private final ItemStack item;

    public EntityItem(World world, ItemStack item) {
        super(world);
        this.item = item;
    }

    public ItemStack func_92059_d() {
        return item;
    }
}
