// Stand-in for Minecraft 1.12.2: an NBT string.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {

    final String value;

    public NBTTagString(String value) {
        // Null is kept; Minecraft throws NullPointerException.
        this.value = value;
    }

    @Override
    public NBTBase copy() {
        return new NBTTagString(value);
    }
}
