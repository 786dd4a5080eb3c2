// Stand-in for Minecraft 1.12.2: marks an entity that flies as a projectile.
package net.minecraft.entity;

public interface IProjectile {
}
