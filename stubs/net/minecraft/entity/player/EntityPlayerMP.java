// Stand-in for Minecraft 1.12.2: a player on the server, who keeps the chat lines sent to them.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {

    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
    /** Chat lines received, formatting codes removed. */
    public final List<String> messages = new ArrayList<>();
    /** Operator level; 0 for a player who is no operator. */
    public int permissionLevel;

    public EntityPlayerMP(World world, String name) {
        super(world, name);
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        String text = TextFormatting.strip(component.getText());
        messages.add(text);
        System.out.println("[to " + func_70005_c_() + "] " + text);
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        // Ignores the command name; Minecraft lets every player run tell, help and me.
        return permissionLevel >= permLevel;
    }
}
