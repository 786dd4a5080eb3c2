// Stand-in for Minecraft 1.12.2's dedicated server: loads the mod, logs players in and runs console commands.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/**
 * Unlike Minecraft's abstract server, this class is concrete and keeps its own worlds, player list
 * and command map instead of using Minecraft's command manager.
 */
public class MinecraftServer implements ICommandSender {

    /** What was sent to the console, formatting codes removed. */
    public final List<String> consoleMessages = new ArrayList<>();
    private final File saveDir;
    private final long seed;
    private final Map<Integer, WorldServer> worlds = new TreeMap<>();
    private final PlayerList playerList = new PlayerList();
    private final Map<String, CommandBase> commands = new TreeMap<>();

    public MinecraftServer(File saveDir, long seed) {
        this.saveDir = saveDir;
        this.seed = seed;
    }

    /** Names on the command line log in; each input line is a console command until "stop". */
    public static void main(String[] args) throws IOException {
        MinecraftServer server = new MinecraftServer(new File("world"), 0L);
        server.start();
        for (String name : args) {
            server.logIn(name);
        }
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = console.readLine()) != null && !line.trim().equals("stop"); ) {
            if (!line.trim().isEmpty()) {
                System.out.println("> " + line.trim());
                server.executeCommand(server, line.trim());
            }
        }
        server.stop();
    }

    /** Loads the mod, the overworld, then tells the mod the server starts. */
    public void start() {
        Loader.load();
        func_71218_a(0);
        Loader.serverStarting(this);
    }

    /** A new player joins the overworld. */
    public EntityPlayerMP logIn(String name) {
        EntityPlayerMP player = new EntityPlayerMP(func_71218_a(0), name);
        playerList.func_181057_v().add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** Runs "/name args" as the sender; errors go back to the sender. */
    public void executeCommand(ICommandSender sender, String line) {
        String[] words = (line.startsWith("/") ? line.substring(1) : line).trim().split(" +");
        CommandBase command = commands.get(words[0]);
        // Only a CommandException becomes a red reply to the sender. Any other exception thrown by
        // a command leaves this method, whereas Minecraft's command handler reports it to the
        // sender as an error.
        try {
            if (command == null) {
                throw new CommandException("Unknown command: " + words[0]);
            }
            if (!command.func_184882_a(this, sender)) {
                throw new CommandException("You do not have permission to use this command.");
            }
            command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
        } catch (CommandException e) {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + e.getMessage()));
        }
    }

    /** One tick: world time goes on and every stack in a player's inventory is ticked. */
    public void tick() {
        // Only world time and the items in inventories advance here; Minecraft's tick also runs
        // entities and blocks, autosaves and handles the network.
        for (WorldServer world : worlds.values()) {
            world.totalTime++;
        }
        for (EntityPlayerMP player : playerList.func_181057_v()) {
            InventoryPlayer inventory = player.field_71071_by;
            for (int i = 0; i < inventory.func_70302_i_(); i++) {
                ItemStack stack = inventory.func_70301_a(i);
                if (!stack.func_190926_b()) {
                    stack.func_77973_b().func_77663_a(stack, player.field_70170_p, player, i, i == inventory.selected);
                }
            }
        }
    }

    /** Tells the mod each world saves, then writes each world's saved data. */
    public void stop() throws IOException {
        // Only the worlds are saved here; Minecraft's stop also saves the players.
        for (WorldServer world : worlds.values()) {
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(world));
            world.func_175693_T().saveAllData();
        }
    }

    public Map<String, CommandBase> getCommands() {
        return commands;
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    /** The world of that dimension, loaded on first use. */
    public WorldServer func_71218_a(int dimension) {
        WorldServer world = worlds.get(dimension);
        if (world == null) {
            world = new WorldServer(this, dimension, seed, dimension == 0 ? saveDir : new File(saveDir, "DIM" + dimension));
            worlds.put(dimension, world);
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        }
        return world;
    }

    public String[] func_71213_z() {
        return playerList.func_181057_v().stream().map(EntityPlayerMP::func_70005_c_).toArray(String[]::new);
    }

    @Override
    public String func_70005_c_() {
        return "Server";
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        String text = TextFormatting.strip(component.getText());
        consoleMessages.add(text);
        System.out.println(text);
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        return true;
    }
}
