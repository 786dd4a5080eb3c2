/*
 * Checks the mod's rules for players by posting Forge events straight to the bus or through kill()
 * from the base class. It covers first-login placement and compass, login and respawn compass
 * handling, what a runner's death does to roles, the dragon win, item keeping on death, damage
 * scaling on iron golems and blocking mounts. Each test changes the MHConfig switch it needs; the
 * base setup restores the defaults.
 */
package pellavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.passive.AbstractHorse;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.SPacketSoundEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import pellavik.event.CompassStuff;
import pellavik.handlers.MHConfig;
import pellavik.util.ManhuntData;

public class PlayerRulesTest extends ModTestBase {

    private static boolean heard(EntityPlayerMP player, SoundEvent sound) {
        // Looks through the packets sent on the player's connection for a sound packet carrying
        // exactly this sound object.
        for (Packet packet : player.field_71135_a.sentPackets) {
            if (packet instanceof SPacketSoundEffect && ((SPacketSoundEffect) packet).sound == sound) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void firstLoginTeleportsToOriginAndGivesHunterCompass() {
        // The first login places the player at x 0.5, z 0.5, one block above World.SURFACE, and
        // puts them in the hunters' team with one compass.
        assertEquals(0.5D, steve.field_70165_t, 0.0D);
        assertEquals(World.SURFACE + 1, steve.field_70163_u, 0.0D);
        assertEquals(0.5D, steve.field_70161_v, 0.0D);
        assertEquals("ManhuntHunters", team(steve));
        assertEquals(1, compasses(steve));
    }

    @Test
    public void loginAndRespawnRules() {
        // After the compass is removed, a second login gives none back. The handler therefore
        // remembers earlier logins rather than checking whether the player holds a compass.
        CompassStuff.removeCompass(steve);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(steve));
        assertEquals("only the first login gives a compass", 0, compasses(steve));
        // Sam becomes a runner directly through ManhuntData, without the command, so his compass
        // is taken away only by the login handler.
        ManhuntData.addRunner("Sam");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(sam));
        assertEquals("a runner logging in loses the compass", 0, compasses(sam));
        // Respawning gives a hunter a compass again but gives none to a runner.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(steve));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(sam));
        assertEquals(1, compasses(steve));
        assertEquals(0, compasses(sam));
        MHConfig.server.player00TP = false;
        // With player00TP off, the new player is not moved and keeps y 0.
        assertEquals(0.0D, server.logIn("Lee").field_70163_u, 0.0D);
    }

    @Test
    public void runnerDeathsEliminateAndTurnRunnersIntoHunters() {
        run("/manhunt add Alex");
        run("/manhunt add Sam");
        // A runner killed by a player: every online player hears the sound, the elimination and
        // role-change messages are sent, and the dead runner stays in survival, joins HUNTERS and
        // moves to the hunters' team.
        kill(alex, new DamageSource(steve, steve, false));
        for (EntityPlayerMP player : Arrays.asList(alex, steve, sam)) {
            assertTrue(heard(player, SoundEvents.field_187754_de));
        }
        assertTrue(steve.messages.containsAll(Arrays.asList("Alex has been eliminated!", "Alex is now a hunter.")));
        assertEquals(GameType.SURVIVAL, alex.gameType);
        assertTrue(ManhuntData.HUNTERS.contains("Alex"));
        assertEquals("ManhuntHunters", team(alex));

        // When the last runner dies, the all-eliminated message is sent instead of the "now a
        // hunter" line, together with a different sound.
        kill(sam, new DamageSource(steve, steve, false));
        assertTrue(steve.messages.contains("All runners have been eliminated!"));
        assertFalse(steve.messages.contains("Sam is now a hunter."));
        assertTrue(heard(steve, SoundEvents.field_187855_gD));
    }

    @Test
    public void deadRunnerSpectatesWhenNotTurnedIntoHunter() {
        // With this switch off, the dead runner becomes a spectator and is removed from RUNNERS.
        MHConfig.server.turnRunnerIntoHunter = false;
        run("/manhunt add Alex");
        kill(alex, new DamageSource(steve, steve, false));
        assertTrue(alex.func_175149_v());
        assertTrue(ManhuntData.RUNNERS.isEmpty());
    }

    @Test
    public void hunterKillingRunnerBecomesTheNewRunner() {
        MHConfig.server.hunterIntoRunner = true;
        // "random 1" with three players leaves one runner and two hunters. The first hunter kills
        // the runner and becomes the only name in RUNNERS.
        run("/manhunt random 1");
        EntityPlayerMP runner = online(ManhuntData.RUNNERS.get(0));
        EntityPlayerMP hunter = online(ManhuntData.HUNTERS.get(0));
        kill(runner, new DamageSource(hunter, hunter, false));
        assertEquals(Collections.singletonList(hunter.func_70005_c_()), ManhuntData.RUNNERS);
        assertTrue(hunter.messages.contains(hunter.func_70005_c_() + " killed " + runner.func_70005_c_() + " and became the new RUNNER!"));
    }

    @Test
    public void dragonDeathEndsTheRound() {
        run("/manhunt add Alex");
        // The win message needs at least one runner, and the dragon's death empties both lists. A
        // second dragon death therefore sends nothing.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(new EntityDragon(world), new DamageSource(steve, steve, false)));
        assertTrue(steve.messages.contains("Ender Dragon was killed and runners win!"));
        assertTrue(ManhuntData.RUNNERS.isEmpty() && ManhuntData.HUNTERS.isEmpty());
        int before = steve.messages.size();
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(new EntityDragon(world), new DamageSource(steve, steve, false)));
        assertEquals("no runners, no win message", before, steve.messages.size());
    }

    @Test
    public void keptItemsReturnToTheirSlotsAndTheCompassNeverDrops() {
        Item stick = new Item();
        // A stick is placed in slot 5. With keepPercentage 1.0 nothing drops, and the new player
        // has the stick back in slot 5 with no tag added, plus one compass.
        steve.field_71071_by.func_70299_a(5, new ItemStack(stick));
        MHConfig.server.keepPercentage = 1.0D;
        assertTrue(kill(steve, new DamageSource(null, null, false)).isEmpty());
        ItemStack kept = online("Steve").field_71071_by.func_70301_a(5);
        assertSame(stick, kept.func_77973_b());
        assertFalse(kept.func_77942_o());
        assertEquals(1, compasses(online("Steve")));

        MHConfig.server.keepPercentage = 0.0D;
        // With keepPercentage 0.0 the stick is the only drop, so the compass is never dropped, and
        // slot 5 of the new player is empty.
        List<EntityItem> drops = kill(online("Steve"), new DamageSource(null, null, false));
        assertEquals(1, drops.size());
        assertSame(stick, drops.get(0).func_92059_d().func_77973_b());
        assertTrue(online("Steve").field_71071_by.func_70301_a(5).func_190926_b());
    }

    @Test
    public void onlyPlayersProjectilesOnGolemsAreScaled() {
        EntityIronGolem golem = new EntityIronGolem(world);
        EntityArrow arrow = new EntityArrow(world);
        // The incoming damage of 8 is halved to 4 only on an iron golem, for an arrow shot by a
        // player and for a player source with the third constructor argument true. An arrow with
        // no shooter, or a player as the target, keeps 8.
        assertEquals(4.0F, hurt(golem, new DamageSource(arrow, steve, false)), 0.0F);
        assertEquals(4.0F, hurt(golem, new DamageSource(steve, steve, true)), 0.0F);
        assertEquals(8.0F, hurt(golem, new DamageSource(steve, steve, false)), 0.0F);
        assertEquals(8.0F, hurt(golem, new DamageSource(arrow, null, false)), 0.0F);
        assertEquals(8.0F, hurt(sam, new DamageSource(arrow, steve, false)), 0.0F);
    }

    private static float hurt(net.minecraft.entity.EntityLivingBase target, DamageSource source) {
        LivingHurtEvent event = new LivingHurtEvent(target, source, 8.0F);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getAmount();
    }

    @Test
    public void disableMountsStopsRidingLivingEntitiesOnly() {
        // Posting returns true when the event was cancelled. With disableMounts on, that happens
        // only when mounting (the last argument true) and only for a living entity; a plain Entity
        // or dismounting goes through.
        AbstractHorse horse = new AbstractHorse(world);
        assertFalse(MinecraftForge.EVENT_BUS.post(new EntityMountEvent(steve, horse, world, true)));
        MHConfig.server.disableMounts = true;
        assertTrue(MinecraftForge.EVENT_BUS.post(new EntityMountEvent(steve, horse, world, true)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new EntityMountEvent(steve, horse, world, false)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new EntityMountEvent(steve, new Entity(world), world, true)));
    }
}
