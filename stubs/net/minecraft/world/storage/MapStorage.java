// Stand-in for Minecraft 1.12.2: a world's saved data, one file a name in the world's data folder.
package net.minecraft.world.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class MapStorage {

    private final File dir;
    private final Map<String, WorldSavedData> loaded = new HashMap<>();

    public MapStorage(File dir) {
        this.dir = dir;
    }

    /** The data under that name: as loaded before, else read from its file, else null. */
    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
        WorldSavedData data = loaded.get(name);
        File file = new File(dir, name + ".dat");
        if (data == null && file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                data = type.getConstructor(String.class).newInstance(name);
                data.func_76184_a((NBTTagCompound) in.readObject());
            } catch (IOException | ReflectiveOperationException e) {
                // A failed read throws in this stub, unlike Minecraft, which logs it and returns
                // null.
                throw new IllegalStateException("Could not read " + file, e);
            }
            loaded.put(name, data);
        }
        return data;
    }

    public void func_75745_a(String name, WorldSavedData data) {
        loaded.put(name, data);
    }

    /** Writes each data marked dirty to its file. */
    public void saveAllData() throws IOException {
        for (Map.Entry<String, WorldSavedData> entry : loaded.entrySet()) {
            if (entry.getValue().isDirty()) {
                dir.mkdirs();
                try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, entry.getKey() + ".dat")))) {
                    out.writeObject(entry.getValue().func_189551_b(new NBTTagCompound()));
                }
                entry.getValue().setDirty(false);
            }
        }
    }
}
