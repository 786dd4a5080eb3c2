/*
 * Exercises the manhunt compass item by calling its methods directly with the fixture world and a
 * player's main hand. A sneaking use picks the next runner and writes TrackedRunner, TargetX,
 * TargetZ, TargetDim and DimensionTracking into the stack's tag. Server ticks then refresh a held
 * compass only when the world time reaches a multiple of 30, and clear the target when the runner
 * stops being trackable. The "angle" property turns the stored target into a needle value, and the
 * tooltip names the tracked runner.
 */
package pellavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.GameType;

import pellavik.handlers.MHConfig;
import pellavik.handlers.ModRegistry;
import pellavik.util.ManhuntData;

public class CompassTest extends ModTestBase {

    private EnumActionResult use(EntityPlayerMP player) {
        // Only the result type of the use is kept. The stack's tag is read afterwards through
        // heldTag().
        return ModRegistry.manhunt_compass.func_77659_a(world, player, EnumHand.MAIN_HAND).getType();
    }

    private NBTTagCompound heldTag(EntityPlayerMP player) {
        return player.func_184586_b(EnumHand.MAIN_HAND).func_77978_p();
    }

    /**
     * Ticks at least once, then keeps ticking until the world time is a multiple of 30. From time
     * 5 it stops at 30, and from time 30 it goes on to 60, so each call always reaches a fresh
     * refresh.
     */
    private void tickToNextUpdate() {
        do {
            server.tick();
        } while (world.func_82737_E() % 30 != 0);
    }

    private static String last(EntityPlayerMP player) {
        return player.messages.get(player.messages.size() - 1);
    }

    @Test
    public void sneakUseCyclesThroughRunners() {
        run("/manhunt add Alex");
        run("/manhunt add Sam");
        // Alex's coordinates are set so that the values copied into the tag can be compared
        // exactly.
        alex.field_70165_t = 10.0D;
        alex.field_70161_v = -20.0D;
        steve.sneaking = true;
        assertEquals(EnumActionResult.SUCCESS, use(steve));
        assertEquals("Alex", heldTag(steve).func_74779_i("TrackedRunner"));
        assertEquals(10.0D, heldTag(steve).func_74769_h("TargetX"), 0.0D);
        assertEquals(-20.0D, heldTag(steve).func_74769_h("TargetZ"), 0.0D);
        assertEquals("Now tracking Alex", last(steve));
        // The flag follows the server's allowDimensionTracking setting, left at its default in
        // this test. The next test turns the setting off and sees false after a refresh.
        assertTrue(heldTag(steve).func_74767_n("DimensionTracking"));
        // Each further sneaking use moves to the next name in RUNNERS order and wraps from the
        // last name back to the first.
        use(steve);
        assertEquals("Sam", heldTag(steve).func_74779_i("TrackedRunner"));
        use(steve);
        assertEquals("Alex", heldTag(steve).func_74779_i("TrackedRunner"));
    }

    @Test
    public void useWithoutSneakPassesAndWithoutRunnersFails() {
        // Without sneaking the use passes. With sneaking but no runners it fails, tells the
        // player, and leaves the stack with no tag at all.
        assertEquals(EnumActionResult.PASS, use(steve));
        steve.sneaking = true;
        assertEquals(EnumActionResult.FAIL, use(steve));
        assertEquals("There are no runners to track.", last(steve));
        assertFalse(steve.func_184586_b(EnumHand.MAIN_HAND).func_77942_o());
    }

    @Test
    public void heldCompassFollowsItsRunnerEveryThirtyTicks() {
        run("/manhunt add Alex");
        steve.sneaking = true;
        use(steve);
        alex.field_70165_t = 50.0D;
        MHConfig.server.allowDimensionTracking = false;
        // One tick leaves TargetX at 0.5, Alex's login spot. The move to x 50 only reaches the tag
        // on the next multiple-of-30 tick, and that refresh also writes the turned-off setting
        // into DimensionTracking.
        server.tick();
        assertEquals(0.5D, heldTag(steve).func_74769_h("TargetX"), 0.0D);
        tickToNextUpdate();
        assertEquals(50.0D, heldTag(steve).func_74769_h("TargetX"), 0.0D);
        assertFalse(heldTag(steve).func_74767_n("DimensionTracking"));
    }

    @Test
    public void trackingIsClearedForSpectatorsOfflineAndFormerRunners() {
        run("/manhunt add Alex");
        steve.sneaking = true;
        use(steve);
        // A spectating runner loses its target keys at the next refresh, and a return to survival
        // brings them back.
        alex.func_71033_a(GameType.SPECTATOR);
        tickToNextUpdate();
        assertFalse(heldTag(steve).func_74764_b("TargetX"));

        alex.func_71033_a(GameType.SURVIVAL);
        tickToNextUpdate();
        assertTrue(heldTag(steve).func_74764_b("TargetX"));
        // Going offline is imitated by taking Alex out of the online list. Alex is added back
        // before the next step, so only the loss of the runner role is tested there.
        server.func_184103_al().func_181057_v().remove(alex);
        tickToNextUpdate();
        assertFalse(heldTag(steve).func_74764_b("TargetX"));

        server.func_184103_al().func_181057_v().add(alex);
        tickToNextUpdate();
        // Once Alex is dropped from RUNNERS, the refresh removes TargetX and TargetDim but keeps
        // the TrackedRunner name.
        ManhuntData.RUNNERS.remove("Alex");
        tickToNextUpdate();
        assertFalse(heldTag(steve).func_74764_b("TargetX") || heldTag(steve).func_74764_b("TargetDim"));
        assertEquals("Alex", heldTag(steve).func_74779_i("TrackedRunner"));
    }

    @Test
    public void needlePointsAtTheTargetFromAFrame() {
        IItemPropertyGetter angle = ModRegistry.manhunt_compass.getPropertyGetter(new ResourceLocation("angle"));
        ItemStack compass = new ItemStack(ModRegistry.manhunt_compass);
        compass.setItemFrame(new EntityItemFrame(world, EnumFacing.SOUTH));
        NBTTagCompound tag = new NBTTagCompound();
        compass.func_77982_d(tag);
        tag.func_74780_a("TargetX", 10.0D);
        // In this frame, a target at x 10 and z 0 gives a needle value of 0.25.
        assertEquals(0.25F, angle.func_185085_a(compass, world, null), 1.0E-6F);
        tag.func_74780_a("TargetX", 0.0D);
        tag.func_74780_a("TargetZ", 10.0D);
        tag.func_74768_a("TargetDim", -1);
        tag.func_74757_a("DimensionTracking", true);
        MHConfig.server.allowDimensionTracking = false;
        // The server setting wins over the tag: with the tag allowing cross-dimension tracking but
        // the server not, a target in dimension -1 gives a fixed 0.5.
        assertEquals("the server's tracking across dimensions", 0.5F, angle.func_185085_a(compass, world, null), 1.0E-6F);

        tag.func_74757_a("DimensionTracking", false);
        MHConfig.server.allowDimensionTracking = true;
        // Two calls giving different values show that the needle is random when the target cannot
        // be used. That happens with a target in another dimension when the tag disallows it, and
        // with TargetX missing.
        assertNotEquals(angle.func_185085_a(compass, world, null), angle.func_185085_a(compass, world, null), 0.0F);
        tag.func_82580_o("TargetX");
        tag.func_74768_a("TargetDim", 0);
        assertNotEquals(angle.func_185085_a(compass, world, null), angle.func_185085_a(compass, world, null), 0.0F);
    }

    @Test
    public void tooltipNamesTheRunnerOrTellsTheUse() {
        ItemStack compass = new ItemStack(ModRegistry.manhunt_compass);
        // With no tag the tooltip explains the sneaking use. With a TrackedRunner it names that
        // runner. With showTooltip off in the client config it shows no lines at all.
        assertEquals(Collections.singletonList("Sneak and use to switch the tracked runner."), tooltip(compass));
        compass.func_77982_d(new NBTTagCompound());
        compass.func_77978_p().func_74778_a("TrackedRunner", "Alex");
        assertEquals(Collections.singletonList("Now tracking Alex"), tooltip(compass));
        MHConfig.client.showTooltip = false;
        assertTrue(tooltip(compass).isEmpty());
        // The compass still answers true here even though its tooltip is switched off.
        assertTrue(ModRegistry.manhunt_compass.func_77636_d(compass));
    }

    /**
     * Formatting codes are stripped so that only the plain text is compared.
     */
    private List<String> tooltip(ItemStack compass) {
        List<String> lines = new ArrayList<>();
        ModRegistry.manhunt_compass.func_77624_a(compass, world, lines, null);
        List<String> plain = new ArrayList<>();
        for (String line : lines) {
            plain.add(TextFormatting.strip(line));
        }
        return plain;
    }
}
