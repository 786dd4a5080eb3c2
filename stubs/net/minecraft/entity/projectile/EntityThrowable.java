// Stand-in for Minecraft 1.12.2: a thrown item.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.world.World;

/**
 * This class is concrete here, whereas Minecraft's throwable is abstract.
 */
public class EntityThrowable extends Entity implements IProjectile {

    public EntityThrowable(World world) {
        super(world);
    }
}
