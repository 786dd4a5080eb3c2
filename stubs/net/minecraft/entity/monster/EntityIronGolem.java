// Stand-in for Minecraft 1.12.2: an iron golem.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityIronGolem extends EntityLivingBase {

    public EntityIronGolem(World world) {
        super(world);
    }
}
