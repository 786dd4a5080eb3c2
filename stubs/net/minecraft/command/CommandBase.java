// Stand-in for Minecraft 1.12.2: a server command and the helpers it parses its words with.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase {

    public abstract String func_71517_b();

    public abstract String func_71518_a(ICommandSender sender);

    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

    public int func_82362_a() {
        return 4;
    }

    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return sender.func_70003_b(func_82362_a(), func_71517_b());
    }

    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        return Collections.emptyList();
    }

    public static EntityPlayerMP func_184888_a(MinecraftServer server, ICommandSender sender, String target) throws CommandException {
        // Finds players by name only; the game's version also accepts selectors and UUIDs.
        EntityPlayerMP player = server.func_184103_al().func_152612_a(target);
        if (player == null) {
            throw new CommandException("Player " + target + " cannot be found");
        }
        return player;
    }

    public static int func_175755_a(String input) throws CommandException {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            throw new CommandException("'" + input + "' is not a valid number");
        }
    }

    /** The possibilities that start with the last word, ignoring case. */
    public static List<String> func_71530_a(String[] args, String... possibilities) {
        String last = args[args.length - 1].toLowerCase(Locale.ROOT);
        List<String> matches = new ArrayList<>();
        for (String possibility : possibilities) {
            if (possibility.toLowerCase(Locale.ROOT).startsWith(last)) {
                matches.add(possibility);
            }
        }
        return matches;
    }
}
