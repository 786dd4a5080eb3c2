// Stand-in for Minecraft 1.12.2: an entity with a world, a position and Forge's persistent data.
package net.minecraft.entity;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/**
 * Unlike Minecraft, where an entity's command permission check returns true, this stub always
 * refuses.
 */
public class Entity implements ICommandSender {

    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70177_z;
    public int field_71093_bK;
    public boolean sneaking;
    private final NBTTagCompound entityData = new NBTTagCompound();

    public Entity(World world) {
        this.field_70170_p = world;
        this.field_71093_bK = world.field_73011_w.getDimension();
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public MinecraftServer func_184102_h() {
        return field_70170_p.func_73046_m();
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public NBTTagCompound getEntityData() {
        return entityData;
    }

    @Override
    public String func_70005_c_() {
        // The Java class's simple name stands in for Minecraft's custom or translated entity name.
        return getClass().getSimpleName();
    }

    @Override
    public void func_145747_a(ITextComponent component) {
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        return false;
    }
}
