// Stand-in for Forge 1.12.2: a server starts; mods register their commands on it.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {

    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) {
        this.server = server;
    }

    public void registerServerCommand(CommandBase command) {
        // This stub does not register the command's aliases, unlike Minecraft's command handler,
        // which adds them too.
        server.getCommands().put(command.func_71517_b(), command);
    }
}
