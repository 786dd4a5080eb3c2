// Stand-in for Minecraft 1.12.2: a horse.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * This class is concrete here, whereas Minecraft's horse base class is abstract.
 */
public class AbstractHorse extends EntityLivingBase {

    public AbstractHorse(World world) {
        super(world);
    }
}
