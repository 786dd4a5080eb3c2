/*
 * Implements the /manhunt command, which sets runner and hunter roles in ManhuntData and mirrors
 * them into two scoreboard teams. It also hands the hunter compass to hunters and takes it from
 * runners. Subcommands change ManhuntData first and then call updateTeams or syncPlayerTeam,
 * because team placement is read from RUNNERS at sync time. syncPlayerTeam also adds every
 * non-runner it places to HUNTERS, so syncing after a role change is what fills the hunter set.
 * Whether ops are required comes from the server config.
 */
package pellavik.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

import pellavik.event.CompassStuff;
import pellavik.handlers.MHConfig;
import pellavik.util.ManhuntData;

public class CommandManhunt extends CommandBase {

    @Override
    public String func_71517_b() {
        return "manhunt";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/manhunt <add|clear|list|random> [player/count]";
    }

	/**
	 * Permission level 2 restricts the command to operators when requireOp is set; 0 lets any
	 * player run it.
	 */
	@Override
	public int func_82362_a() {
		return MHConfig.server.requireOp ? 2 : 0;
	}

	@Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // An empty argument list only prints usage in red and does not throw a CommandException.
        if (args.length == 0) {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Usage: " + this.func_71518_a(sender)));
            return;
        }

        String action = args[0];

        // Roles are cleared before updateTeams, so the resync finds no runners and moves every
        // online player to the hunter team and into HUNTERS. Everyone then gets a compass.
        if (action.equalsIgnoreCase("clear")) {
        	ManhuntData.clear();
            updateTeams(server);
            sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Manhunt roles and teams cleared."));
            for (EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
                CompassStuff.giveCompass(player);
            }
        }else if (action.equalsIgnoreCase("add")) {
            if (args.length < 2) {
            	throw new CommandException("Specify a player.");
            }
            // Resolves a name or selector to a player and throws if nobody matches, so no role is
            // changed for an unknown name.
            EntityPlayer player = func_184888_a(server, sender, args[1]);
            String playerName = player.func_70005_c_();
            
            // Only this player's team is resynced; other players and their compasses stay as they
            // were.
            ManhuntData.addRunner(playerName);
            CompassStuff.removeCompass(player);
            syncPlayerTeam(server, player);
            sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Added " + playerName + " as a Runner."));
            
        }else if (action.equalsIgnoreCase("random")) {
            if (args.length < 2) {
            	throw new CommandException("Usage: /manhunt random <number_of_runners>");
            }

            // Throws a command error when the argument is not an integer.
            int requestedRunners = func_175755_a(args[1]);
            List<EntityPlayerMP> onlinePlayers = new ArrayList<>(server.func_184103_al().func_181057_v());
            int totalOnline = onlinePlayers.size();

            if (totalOnline < 2) {
                throw new CommandException("Not enough players online to start a manhunt (Minimum 2).");
            }
            
            if (requestedRunners <= 0) {
            	throw new CommandException("Number of runners must be at least 1.");
            }

            // Keeps at least one hunter: with 5 online, a request for 4 passes and a request for 5
            // is rejected with a maximum of 4.
            if (requestedRunners >= totalOnline) {
            	throw new CommandException("Too many runners! With " + totalOnline + " players online, you can have a maximum of " + (totalOnline - 1) + " runners to ensure there is at least 1 hunter.");
            }
            
            // Previous roles are dropped so a new draw never mixes with earlier runners.
            ManhuntData.clear();
            	
            // After shuffling, the first requestedRunners entries become runners and the rest become
            // hunters with a compass.
            Collections.shuffle(onlinePlayers);
            for (int i = 0; i < requestedRunners; i++) {
                EntityPlayerMP runner = onlinePlayers.get(i);
                ManhuntData.addRunner(runner.func_70005_c_());
                CompassStuff.removeCompass(runner);
            }
            for (int i = requestedRunners; i < onlinePlayers.size(); i++) {
                // giveCompass skips players who already hold one, so hunters from an earlier round
                // do not get a second compass.
                CompassStuff.giveCompass(onlinePlayers.get(i));
            }
            
            // Teams are synced only after all roles are set, which also records every non-runner
            // in HUNTERS.
            updateTeams(server);
            sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Successfully picked " + requestedRunners + " random runner(s). Everyone else is a hunter!"));
            server.func_184103_al().func_148539_a(new TextComponentString(TextFormatting.YELLOW + "Manhunt roles have been randomly assigned!"));
            
        }else if (action.equalsIgnoreCase("list")) {
            // Runners come from ManhuntData and may include offline names. Hunters are taken from
            // online players who are not runners, not from the HUNTERS set.
            List<String> runnerNames = new ArrayList<>(ManhuntData.RUNNERS);
            List<String> hunterNames = new ArrayList<>();
            
            for (EntityPlayerMP p : server.func_184103_al().func_181057_v()) {
                if (!runnerNames.contains(p.func_70005_c_())) {
                    hunterNames.add(p.func_70005_c_());
                }
            }
            
            String rList = runnerNames.isEmpty() ? "None" : String.join(", ", runnerNames);
            String hList = hunterNames.isEmpty() ? "None" : String.join(", ", hunterNames);
            
            sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Runners: " + TextFormatting.RESET + rList));
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Hunters: " + TextFormatting.RESET + hList));
        }else {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Unknown action. Use add, clear, list, or random."));
        }
    }

    /**
     * Looks up both teams on the dimension-0 scoreboard and creates each one if it is missing, so
     * this is safe to call repeatedly. Friendly fire is turned off for runners only. The colour
     * and prefix are re-applied on every call, and then every online player is re-placed.
     */
    public static void updateTeams(MinecraftServer server) {
        Scoreboard sb = server.func_71218_a(0).func_96441_U();
        
        ScorePlayerTeam runnerTeam = sb.func_96508_e("ManhuntRunners");
        if (runnerTeam == null) runnerTeam = sb.func_96527_f("ManhuntRunners");
        
        ScorePlayerTeam hunterTeam = sb.func_96508_e("ManhuntHunters");
        if (hunterTeam == null) hunterTeam = sb.func_96527_f("ManhuntHunters");

        runnerTeam.func_96660_a(false);
        runnerTeam.func_96666_b(TextFormatting.GREEN.toString());
        runnerTeam.func_178774_a(TextFormatting.GREEN);

        hunterTeam.func_96666_b(TextFormatting.RED.toString());
        hunterTeam.func_178774_a(TextFormatting.RED);

        for (EntityPlayerMP p : server.func_184103_al().func_181057_v()) {
            syncPlayerTeam(server, p);
        }
    }

    /**
     * Removes the player from whatever team they are on before adding them to one, so a player
     * never ends up on both manhunt teams. Any player who is not a runner is placed on the hunter
     * team and added to HUNTERS as a side effect.
     */
    public static void syncPlayerTeam(MinecraftServer server, EntityPlayer player) {
        Scoreboard sb = server.func_71218_a(0).func_96441_U();
        String name = player.func_70005_c_();
        
        sb.func_96524_g(name);
        
        if (ManhuntData.RUNNERS.contains(name)) {
            sb.func_151392_a(name, "ManhuntRunners");
        }else {
            sb.func_151392_a(name, "ManhuntHunters");
            ManhuntData.addHunter(name);
        }
    }

    /**
     * Tab completion offers the four actions for the first argument. For the second argument it
     * offers online player names, but only after "add".
     */
    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        if (args.length == 1) {
            return func_71530_a(args, new String[]{"add", "clear", "list", "random"});
        }
        if (args.length == 2 && args[0].equalsIgnoreCase("add")) {
            return func_71530_a(args, server.func_71213_z());
        }
        
        return Collections.emptyList();
    }
}
