// Stand-in for Minecraft 1.12.2: a sound played at a position for one client.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class SPacketSoundEffect implements Packet {

    public final SoundEvent sound;
    public final SoundCategory category;
    public final double x;
    public final double y;
    public final double z;
    public final float volume;
    public final float pitch;

    public SPacketSoundEffect(SoundEvent sound, SoundCategory category, double x, double y, double z, float volume, float pitch) {
        this.sound = sound;
        this.category = category;
        // The coordinates are kept as exact doubles, whereas Minecraft's packet stores them as
        // whole eighths of a block.
        this.x = x;
        this.y = y;
        this.z = z;
        this.volume = volume;
        this.pitch = pitch;
    }
}
