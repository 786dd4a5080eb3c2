// Stand-in for Minecraft 1.12.2: what a loot table is rolled for: the world, the player and their luck.
package net.minecraft.world.storage.loot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.WorldServer;

/**
 * Keeps only world, player and luck, unlike Minecraft's LootContext, which also records the looted
 * entity and the damage source.
 */
public class LootContext {

    public final WorldServer world;
    public final EntityPlayer player;
    public final float luck;

    private LootContext(WorldServer world, EntityPlayer player, float luck) {
        this.world = world;
        this.player = player;
        this.luck = luck;
    }

    public static class Builder {

        private final WorldServer world;
        private EntityPlayer player;
        private float luck;

        public Builder(WorldServer world) {
            this.world = world;
        }

        public Builder func_186470_a(EntityPlayer player) {
            this.player = player;
            return this;
        }

        public Builder func_186469_a(float luck) {
            this.luck = luck;
            return this;
        }

        public LootContext func_186471_a() {
            return new LootContext(world, player, luck);
        }
    }
}
