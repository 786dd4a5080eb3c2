// Stand-in for Minecraft 1.12.2: a living entity, with its random source and its last attacker.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {

    public EntityLivingBase attackingEntity;
    private final Random rand = new Random();

    public EntityLivingBase(World world) {
        super(world);
    }

    public Random func_70681_au() {
        return rand;
    }

    public EntityLivingBase func_94060_bK() {
        return attackingEntity;
    }
}
