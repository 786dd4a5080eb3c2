/*
 * Holds the runner and hunter rosters as static name lists shared across the server. The add
 * methods move a name onto one team and off the other, and the get methods resolve names to online
 * players. ManhuntStorage clears, refills and saves these same lists.
 */
package pellavik.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

public class ManhuntData {

    // Player names of each team
    public static final List<String> RUNNERS = new ArrayList<>();
    /**
     * Public and mutable; ManhuntStorage adds to both lists directly, without the checks in
     * addRunner and addHunter.
     */
    public static final List<String> HUNTERS = new ArrayList<>();

    public static void addRunner(String name) {
        // The contains check avoids duplicates; remove(String) uses the Object overload, so only
        // the first matching entry is dropped.
        if (!RUNNERS.contains(name)) RUNNERS.add(name);
        if (HUNTERS.contains(name)) HUNTERS.remove(name);
    }

    public static void addHunter(String name) {
        if (!HUNTERS.contains(name)) HUNTERS.add(name);
        if (RUNNERS.contains(name)) RUNNERS.remove(name);
    }

    /**
     * ManhuntStorage calls this before loading saved names.
     */
    public static void clear() {
        RUNNERS.clear();
        HUNTERS.clear();
    }

    /**
     * Builds a new list each call, in RUNNERS order; names with no player found are skipped, so an
     * empty result may just mean no runner is online.
     */
    public static List<EntityPlayer> getRunners(MinecraftServer server) {
        List<EntityPlayer> players = new ArrayList<>();

        for (String name : RUNNERS) {
            // Find player by name on this specific server
            EntityPlayer player = server.func_184103_al().func_152612_a(name);

            // Only add if they are currently online
            if (player != null) {
                players.add(player);
            }
        }
        return players;
    }

    /**
     * Same lookup as getRunners, over HUNTERS.
     */
    public static List<EntityPlayer> getHunters(MinecraftServer server) {
        List<EntityPlayer> players = new ArrayList<>();

        for (String name : HUNTERS) {
            EntityPlayer player = server.func_184103_al().func_152612_a(name);

            if (player != null) {
                players.add(player);
            }
        }
        return players;
    }

}
