// Stand-in for Minecraft 1.12.2: the sounds the mod plays, named by their fields.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {

    public static final SoundEvent field_187754_de = new SoundEvent(new ResourceLocation("field_187754_de"));
    public static final SoundEvent field_187855_gD = new SoundEvent(new ResourceLocation("field_187855_gD"));
}
