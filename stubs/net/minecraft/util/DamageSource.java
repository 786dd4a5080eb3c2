// Stand-in for Minecraft 1.12.2: what dealt damage: the entity that hit and the one behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {

    private final Entity immediateSource;
    private final Entity trueSource;
    private final boolean projectile;

    public DamageSource(Entity immediateSource, Entity trueSource, boolean projectile) {
        this.immediateSource = immediateSource;
        this.trueSource = trueSource;
        this.projectile = projectile;
    }

    public Entity func_76346_g() {
        return trueSource;
    }

    public Entity func_76364_f() {
        return immediateSource;
    }

    public boolean func_76352_a() {
        return projectile;
    }
}
