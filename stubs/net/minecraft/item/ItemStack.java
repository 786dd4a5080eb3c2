// Stand-in for Minecraft 1.12.2: a stack of an item, with its NBT tag and the frame it may hang in.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {

    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private NBTTagCompound tag;
    private EntityItemFrame itemFrame;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    public Item func_77973_b() {
        return item;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(@Nullable NBTTagCompound tag) {
        this.tag = tag;
    }

    /** The compound under that key of the stack's tag, both made when missing. */
    public NBTTagCompound func_190925_c(String key) {
        if (tag == null) {
            tag = new NBTTagCompound();
        }
        // A key that already holds a value which is not a compound is kept, so the compound
        // returned is a fresh one that is never stored; Minecraft replaces that value with a new
        // compound.
        if (!tag.func_74764_b(key)) {
            tag.func_74782_a(key, new NBTTagCompound());
        }
        return tag.func_74775_l(key);
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public boolean func_82839_y() {
        return itemFrame != null;
    }

    public EntityItemFrame func_82836_z() {
        return itemFrame;
    }

    public void setItemFrame(EntityItemFrame frame) {
        itemFrame = frame;
    }
}
