// Stand-in for Minecraft 1.12.2: an NBT value; saved with Java serialization.
package net.minecraft.nbt;

import java.io.Serializable;

public abstract class NBTBase implements Serializable {

    public abstract NBTBase copy();
}
