// Stand-in for Minecraft 1.12.2: the teams and which team each player name is on.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {

    private final Map<String, ScorePlayerTeam> teams = new HashMap<>();
    private final Map<String, ScorePlayerTeam> teamOfPlayer = new HashMap<>();

    public ScorePlayerTeam func_96508_e(String name) {
        return teams.get(name);
    }

    public ScorePlayerTeam func_96527_f(String name) {
        // An existing team with the same name is silently replaced here, where Minecraft throws.
        ScorePlayerTeam team = new ScorePlayerTeam(name);
        teams.put(name, team);
        return team;
    }

    public boolean func_96524_g(String player) {
        return teamOfPlayer.remove(player) != null;
    }

    public boolean func_151392_a(String player, String teamName) {
        ScorePlayerTeam team = teams.get(teamName);
        if (team == null) {
            return false;
        }
        teamOfPlayer.put(player, team);
        return true;
    }

    public ScorePlayerTeam getPlayersTeam(String player) {
        return teamOfPlayer.get(player);
    }
}
