// Stand-in for Minecraft 1.12.2: an arrow.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.world.World;

/**
 * This class is concrete here, whereas Minecraft's arrow is abstract.
 */
public class EntityArrow extends Entity implements IProjectile {

    public EntityArrow(World world) {
        super(world);
    }
}
