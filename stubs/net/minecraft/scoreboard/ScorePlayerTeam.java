// Stand-in for Minecraft 1.12.2: a scoreboard team and its look.
package net.minecraft.scoreboard;

import net.minecraft.util.text.TextFormatting;

public class ScorePlayerTeam {

    private final String name;
    public boolean allowFriendlyFire = true;
    public String prefix = "";
    public TextFormatting color = TextFormatting.RESET;

    public ScorePlayerTeam(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Setters here only change the field; Minecraft's setters also notify the scoreboard.
     */
    public void func_96660_a(boolean allowFriendlyFire) {
        this.allowFriendlyFire = allowFriendlyFire;
    }

    public void func_96666_b(String prefix) {
        this.prefix = prefix;
    }

    public void func_178774_a(TextFormatting color) {
        this.color = color;
    }
}
