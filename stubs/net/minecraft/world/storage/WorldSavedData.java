// Stand-in for Minecraft 1.12.2: data saved with a world, written when marked dirty.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData {

    private boolean dirty;

    /**
     * The name is dropped in this stub, unlike Minecraft, which keeps it.
     */
    public WorldSavedData(String name) {
    }

    public abstract void func_76184_a(NBTTagCompound nbt);

    public abstract NBTTagCompound func_189551_b(NBTTagCompound nbt);

    public void func_76185_a() {
        dirty = true;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
