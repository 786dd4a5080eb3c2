// Stand-in for Forge 1.12.2: an entity mounts or dismounts another; cancelling stops it.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Lacks Forge's isDismounting, so only isMounting tells the two apart.
 */
public class EntityMountEvent extends EntityEvent {

    private final Entity entityMounting;
    private final Entity entityBeingMounted;
    private final World worldObj;
    private final boolean isMounting;

    public EntityMountEvent(Entity entityMounting, Entity entityBeingMounted, World worldObj, boolean isMounting) {
        super(entityMounting);
        this.entityMounting = entityMounting;
        this.entityBeingMounted = entityBeingMounted;
        this.worldObj = worldObj;
        this.isMounting = isMounting;
    }

    public Entity getEntityMounting() {
        return entityMounting;
    }

    public Entity getEntityBeingMounted() {
        return entityBeingMounted;
    }

    public World getWorldObj() {
        return worldObj;
    }

    public boolean isMounting() {
        return isMounting;
    }
}
