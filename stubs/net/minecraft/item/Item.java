// Stand-in for Minecraft 1.12.2: an item type, with the hooks the game calls on it.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {

    private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<>();

    /** Names are shown only by the client, which the stand-in does not run. */
    public Item func_77655_b(String name) {
        return this;
    }

    protected final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) {
        properties.put(key, getter);
    }

    /** What the item's model reads under that key. */
    public IItemPropertyGetter getPropertyGetter(ResourceLocation key) {
        // Null for lefthanded and cooldown, which Minecraft registers on every item.
        return properties.get(key);
    }

    /** Called each tick for a stack in an entity's inventory. */
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
    }

    /** Called when a player uses the item. */
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return new ActionResult<>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    }

    /** Whether the stack glints. */
    public boolean func_77636_d(ItemStack stack) {
        // Always false; Minecraft glints enchanted stacks.
        return false;
    }
}
