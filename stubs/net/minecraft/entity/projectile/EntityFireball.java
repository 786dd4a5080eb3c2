// Stand-in for Minecraft 1.12.2: a fireball.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFireball extends Entity {

    public EntityFireball(World world) {
        super(world);
    }
}
