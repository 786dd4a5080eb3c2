// Stand-in for Minecraft 1.12.2: a player's connection; it keeps the packets sent instead of sending them.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {

    public final List<Packet> sentPackets = new ArrayList<>();
    private final EntityPlayerMP player;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.player = player;
    }

    /** Teleports the player. */
    public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
        // Pitch is ignored; Minecraft sets it too.
        player.field_70165_t = x;
        player.field_70163_u = y;
        player.field_70161_v = z;
        player.field_70177_z = yaw;
    }

    public void func_147359_a(Packet packet) {
        sentPackets.add(packet);
    }
}
