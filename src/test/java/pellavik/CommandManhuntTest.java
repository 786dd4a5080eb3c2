/*
 * Drives the /manhunt command on the server that ModTestBase sets up fresh for each test, mostly
 * from the console through run() and once as a player. Each test checks the replies, the RUNNERS
 * and HUNTERS lists in ManhuntData, the players' scoreboard teams and how many compass stacks they
 * hold. All three players start with one compass from their first login, so a count of 0 shows
 * that a command took it away.
 */
package pellavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import net.minecraft.command.CommandBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import pellavik.command.CommandManhunt;
import pellavik.event.CompassStuff;
import pellavik.event.EnderDragonL;
import pellavik.event.KeepRandomItems;
import pellavik.event.Logic;
import pellavik.event.PreventLivingMounting;
import pellavik.handlers.MHConfig;
import pellavik.handlers.ManhuntSaveHandler;
import pellavik.handlers.ModRegistry;
import pellavik.randomizer.DropHandler;
import pellavik.util.ManhuntData;

public class CommandManhuntTest extends ModTestBase {

    @Test
    public void loadingRegistersCompassHandlersAndCommand() {
        // A non-null instance shows that the server start in the base setup loaded the mod, and
        // the compass field must be the very object that the item registry holds under
        // pellavik:manhunt_compass.
        assertNotNull(RLCraftManhunt.instance);
        assertSame(ModRegistry.manhunt_compass, ForgeRegistries.ITEMS.getValue(new ResourceLocation("pellavik", "manhunt_compass")));
        List<Class<?>> handlers = new ArrayList<>();
        // The bus list holds both handler objects and Class entries. Class entries are skipped, so
        // only handlers registered as instances are compared, in the order they were registered.
        for (Object target : MinecraftForge.EVENT_BUS.registered) {
            if (!(target instanceof Class)) {
                handlers.add(target.getClass());
            }
        }
        assertEquals(Arrays.asList(ManhuntSaveHandler.class, Logic.class, EnderDragonL.class, PreventLivingMounting.class,
                KeepRandomItems.class, CompassStuff.class, DropHandler.class), handlers);
        assertTrue(server.getCommands().get("manhunt") instanceof CommandManhunt);
    }

    @Test
    public void addMakesARunnerWithoutCompass() {
        assertEquals(1, compasses(alex));
        // The reply goes to the console that ran the command, which is why run() can capture it.
        assertEquals(Collections.singletonList("Added Alex as a Runner."), run("/manhunt add Alex"));
        assertEquals(Collections.singletonList("Alex"), ManhuntData.RUNNERS);
        assertEquals(0, compasses(alex));
        assertEquals("ManhuntRunners", team(alex));
    }

    @Test
    public void addNeedsTheNameOfAnOnlinePlayer() {
        assertEquals(Collections.singletonList("Specify a player."), run("/manhunt add"));
        // Only the unknown name is checked in the reply, because its full wording comes from the
        // player lookup in CommandBase.
        assertTrue(run("/manhunt add Nobody").get(0).contains("Nobody"));
        assertTrue(ManhuntData.RUNNERS.isEmpty());
    }

    @Test
    public void clearMakesEveryoneAHunterWithCompass() {
        run("/manhunt add Alex");
        // Alex was a runner without a compass before this, so the compass count of 1 below shows
        // that clear hands compasses back as well as moving everyone into HUNTERS in login order.
        assertEquals(Collections.singletonList("Manhunt roles and teams cleared."), run("/manhunt clear"));
        assertTrue(ManhuntData.RUNNERS.isEmpty());
        assertEquals(Arrays.asList("Alex", "Steve", "Sam"), ManhuntData.HUNTERS);
        for (EntityPlayerMP player : Arrays.asList(alex, steve, sam)) {
            assertEquals("ManhuntHunters", team(player));
            assertEquals(1, compasses(player));
        }
    }

    @Test
    public void listShowsRunnersAndOnlineHunters() {
        // Before any role is set, the Hunters line already lists every online player who is not in
        // RUNNERS, and an empty runner list prints as None.
        assertEquals(Arrays.asList("Runners: None", "Hunters: Alex, Steve, Sam"), run("/manhunt list"));
        run("/manhunt add Alex");
        assertEquals(Arrays.asList("Runners: Alex", "Hunters: Steve, Sam"), run("/manhunt list"));
    }

    @Test
    public void randomPicksRunnersAndMakesTheRestHunters() {
        // All three players start as runners, so exactly 2 runners and 1 hunter after "random 2"
        // shows that random replaces the earlier roles rather than adding to them.
        run("/manhunt add Alex");
        run("/manhunt add Steve");
        run("/manhunt add Sam");
        run("/manhunt random 2");
        assertEquals(2, ManhuntData.RUNNERS.size());
        assertEquals(1, ManhuntData.HUNTERS.size());
        for (EntityPlayerMP player : Arrays.asList(alex, steve, sam)) {
            boolean runner = ManhuntData.RUNNERS.contains(player.func_70005_c_());
            assertEquals(runner ? "ManhuntRunners" : "ManhuntHunters", team(player));
            assertEquals(runner ? 0 : 1, compasses(player));
            // The announcement reaches every player and not only the console.
            assertTrue(player.messages.contains("Manhunt roles have been randomly assigned!"));
        }
    }

    @Test
    public void randomRejectsBadCounts() {
        assertTrue(run("/manhunt random x").get(0).contains("'x'"));
        assertEquals(Collections.singletonList("Number of runners must be at least 1."), run("/manhunt random 0"));
        // The limit is the online count minus one: 3 players allow 2 runners, so 3 is refused.
        assertTrue(run("/manhunt random 3").get(0).startsWith("Too many runners! With 3 players online, you can have a maximum of 2 runners"));
        // Clearing indexes 1 and 2 leaves only Alex online. "random 1" then gets the
        // minimum-players reply instead of "Too many runners", so the minimum of 2 is checked
        // before the count limit.
        server.func_184103_al().func_181057_v().subList(1, 3).clear();
        assertEquals(Collections.singletonList("Not enough players online to start a manhunt (Minimum 2)."), run("/manhunt random 1"));
        assertTrue(ManhuntData.RUNNERS.isEmpty());
    }

    @Test
    public void usageUnknownActionAndTabCompletion() {
        assertEquals(Collections.singletonList("Usage: /manhunt <add|clear|list|random> [player/count]"), run("/manhunt"));
        assertEquals(Collections.singletonList("Unknown action. Use add, clear, list, or random."), run("/manhunt bogus"));
        CommandBase command = server.getCommands().get("manhunt");
        // The first word is completed from the action names. After add, online player names are
        // offered in login order with case ignored, so "s" gives Steve and Sam. Other actions
        // offer nothing.
        assertEquals(Collections.singletonList("random"), command.func_184883_a(server, server, new String[] {"r"}, null));
        assertEquals(Arrays.asList("Steve", "Sam"), command.func_184883_a(server, server, new String[] {"add", "s"}, null));
        assertEquals(Collections.emptyList(), command.func_184883_a(server, server, new String[] {"list", "s"}, null));
    }

    @Test
    public void requireOpDecidesWhoMayRunIt() {
        // Steve is not an operator, so with requireOp at its default the command has no effect.
        // Turning the setting off lets any player run it.
        server.executeCommand(steve, "/manhunt add Steve");
        assertTrue(ManhuntData.RUNNERS.isEmpty());
        MHConfig.server.requireOp = false;
        server.executeCommand(steve, "/manhunt add Steve");
        assertEquals(Collections.singletonList("Steve"), ManhuntData.RUNNERS);
    }
}
