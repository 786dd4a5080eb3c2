/*
 * Persists the ManhuntData rosters as world saved data, routing non-zero dimensions to dimension
 * 0's storage when a server is available. get returns the stored instance, or creates and
 * registers one if none exists. The read override clears the static lists and refills them from
 * the "Runners" and "Hunters" string lists; the write override copies the current lists back out.
 * The instance holds no roster fields of its own, so each save writes whatever ManhuntData holds
 * at that moment.
 */
package pellavik.util;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.util.Constants;

public class ManhuntStorage extends WorldSavedData {

    /**
     * Used both to look the instance up and to register it, so both calls must use the same key.
     */
    private static final String DATA_NAME = "pellavik";

    public ManhuntStorage() {
        super(DATA_NAME);
    }

    /**
     * MapStorage creates saved data reflectively through a String constructor, so this one must
     * stay.
     */
    public ManhuntStorage(String name) {
        super(name);
    }

    public static ManhuntStorage get(World world) {
        MapStorage storage = world.func_175693_T();
        // If there is no server, the world's own storage is kept even outside dimension 0.
        if (world.field_73011_w.getDimension() != 0 && world.func_73046_m() != null) {
            // If this isn't the Overworld, try to get the Overworld's storage
            // This ensures data is global, not per-dimension
            storage = world.func_73046_m().func_71218_a(0).func_175693_T();
        }

        ManhuntStorage instance = (ManhuntStorage) storage.func_75742_a(ManhuntStorage.class, DATA_NAME);
        // Nothing stored yet: a blank instance is registered, and the in-memory rosters are left
        // untouched.
        if (instance == null) {
            instance = new ManhuntStorage();
            storage.func_75745_a(DATA_NAME, instance);
        }
        return instance;
    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        // Clearing first stops loaded names from being appended to rosters left from another
        // world.
        ManhuntData.clear();

        // Load Runners
        NBTTagList runnerList = nbt.func_150295_c("Runners", Constants.NBT.TAG_STRING);
        // Names are added exactly as stored, with no duplicate or cross-team checks.
        for (int i = 0; i < runnerList.func_74745_c(); i++) {
            ManhuntData.RUNNERS.add(runnerList.func_150307_f(i));
        }

        // Load Hunters
        NBTTagList hunterList = nbt.func_150295_c("Hunters", Constants.NBT.TAG_STRING);
        for (int i = 0; i < hunterList.func_74745_c(); i++) {
            ManhuntData.HUNTERS.add(hunterList.func_150307_f(i));
        }
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
        // Save Runners
        NBTTagList runnerList = new NBTTagList();
        for (String name : ManhuntData.RUNNERS) {
            runnerList.func_74742_a(new NBTTagString(name));
        }
        nbt.func_74782_a("Runners", runnerList);

        // Save Hunters
        NBTTagList hunterList = new NBTTagList();
        for (String name : ManhuntData.HUNTERS) {
            hunterList.func_74742_a(new NBTTagString(name));
        }
        nbt.func_74782_a("Hunters", hunterList);

        // Returns the same compound it was given, now holding both lists.
        return nbt;
    }
}
