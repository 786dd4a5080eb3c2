// Stand-in for Minecraft 1.12.2: the players online.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;

public class PlayerList {

    private final List<EntityPlayerMP> players = new ArrayList<>();

    public List<EntityPlayerMP> func_181057_v() {
        return players;
    }

    public EntityPlayerMP func_152612_a(String name) {
        for (EntityPlayerMP player : players) {
            // Names must match case exactly here, whereas Minecraft's lookup ignores case.
            if (player.func_70005_c_().equals(name)) {
                return player;
            }
        }
        return null;
    }

    /** Sends the message to every player. */
    public void func_148539_a(ITextComponent component) {
        String text = TextFormatting.strip(component.getText());
        System.out.println("[to all] " + text);
        for (EntityPlayerMP player : players) {
            player.messages.add(text);
        }
    }
}
