/*
 * Shared fixture for the mod's tests. Before each test it resets the static role lists and both
 * config objects, starts a server with seed 42 in a temporary folder and logs in three players.
 * Helpers read console replies, team names and compass counts, find online players by name, and
 * replay the game's steps of a death as Forge events.
 */
package pellavik;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent;

import pellavik.handlers.MHConfig;
import pellavik.handlers.ModRegistry;
import pellavik.util.ManhuntData;

/** A stand-in server in a fresh folder, the mod loaded, and Alex, Steve and Sam logged in. */
public abstract class ModTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected MinecraftServer server;
    protected WorldServer world;
    protected EntityPlayerMP alex;
    protected EntityPlayerMP steve;
    protected EntityPlayerMP sam;

    @Before
    public void startServer() throws IllegalAccessException {
        // The role lists and config objects are static and outlive each test. They are reset
        // before the server starts and the players log in, because the login handlers read them,
        // for example player00TP.
        ManhuntData.clear();
        resetFields(MHConfig.server, new MHConfig.ServerConfig());
        resetFields(MHConfig.client, new MHConfig.ClientConfig());
        server = new MinecraftServer(folder.getRoot(), 42L);
        server.start();
        world = server.func_71218_a(0);
        alex = server.logIn("Alex");
        steve = server.logIn("Steve");
        sam = server.logIn("Sam");
    }

    /**
     * Copies every public field, including inherited ones, from a freshly built default object
     * onto the shared config instance, so other code keeps pointing at the same object. Non-public
     * fields are left as they were.
     */
    private static void resetFields(Object config, Object defaults) throws IllegalAccessException {
        for (Field field : config.getClass().getFields()) {
            field.set(config, field.get(defaults));
        }
    }

    /** Runs a console command and returns what the console got back. */
    protected List<String> run(String line) {
        // The console's message count is taken before the command runs, so the returned copy holds
        // only this command's replies.
        int before = server.consoleMessages.size();
        server.executeCommand(server, line);
        return new ArrayList<>(server.consoleMessages.subList(before, server.consoleMessages.size()));
    }

    protected String team(EntityPlayer player) {
        return world.func_96441_U().getPlayersTeam(player.func_70005_c_()).getName();
    }

    protected static int compasses(EntityPlayer player) {
        int count = 0;
        // Counts slots holding the compass, not items, so one stack of several compasses counts as
        // 1.
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (!stack.func_190926_b() && stack.func_77973_b() == ModRegistry.manhunt_compass) {
                count++;
            }
        }
        return count;
    }

    protected EntityPlayerMP online(String name) {
        return server.func_184103_al().func_152612_a(name);
    }

    /** The game's part of a death: the death, the inventory dropped, a new player cloned from the old one, the respawn. */
    protected List<EntityItem> kill(EntityPlayerMP player, DamageSource source) {
        List<EntityItem> drops = new ArrayList<>();
        // A cancelled death event ends the death there, with no drops and no respawn.
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, source))) {
            return drops;
        }
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            // Every non-empty slot becomes a drop entity. PlayerDropsEvent handlers may remove
            // drops from the list; with keepPercentage 1 the keep test gets an empty list back.
            ItemStack stack = player.field_71071_by.func_70304_b(i);
            if (!stack.func_190926_b()) {
                drops.add(new EntityItem(world, stack));
            }
        }
        MinecraftForge.EVENT_BUS.post(new PlayerDropsEvent(player, drops));
        // The new player is a separate object with the same name. It takes the old player's index
        // in the online list, so online(name) finds it afterwards, while a field such as alex
        // still points to the old object.
        EntityPlayerMP reborn = new EntityPlayerMP(world, player.func_70005_c_());
        // Posted with wasDeath true, after the drops, so handlers can move kept items from the old
        // player to the new one before the respawn event.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(reborn, player, true));
        List<EntityPlayerMP> players = server.func_184103_al().func_181057_v();
        players.set(players.indexOf(player), reborn);
        MinecraftForge.EVENT_BUS.post(new PlayerRespawnEvent(reborn));
        return drops;
    }
}
