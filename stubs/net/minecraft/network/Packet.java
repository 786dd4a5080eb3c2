// Stand-in for Minecraft 1.12.2: a packet sent to a client.
package net.minecraft.network;

public interface Packet {
}
