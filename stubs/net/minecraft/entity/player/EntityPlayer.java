// Stand-in for Minecraft 1.12.2: a player, with a name, an inventory and a game mode.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

/**
 * This class is concrete here, whereas Minecraft's player class is abstract, and the name is fixed
 * at construction instead of coming from a game profile.
 */
public class EntityPlayer extends EntityLivingBase {

    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public GameType gameType = GameType.SURVIVAL;
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    public void func_71033_a(GameType type) {
        gameType = type;
    }

    public boolean func_175149_v() {
        return gameType == GameType.SPECTATOR;
    }

    public float func_184817_da() {
        return 0.0F;
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return field_71071_by.func_70301_a(hand == EnumHand.MAIN_HAND ? field_71071_by.selected : InventoryPlayer.OFF_HAND_SLOT);
    }

    /** Drops the stack at the player's feet. */
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        // The item is placed at the player's exact position with no motion or pickup delay, both
        // of which Minecraft's drop adds.
        EntityItem item = new EntityItem(field_70170_p, stack);
        item.field_70165_t = field_70165_t;
        item.field_70163_u = field_70163_u;
        item.field_70161_v = field_70161_v;
        field_70170_p.entities.add(item);
        return item;
    }
}
