// Stand-in for Forge 1.12.2: a dead player's items are about to drop; handlers may take some out.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerDropsEvent extends PlayerEvent {

    private final List<EntityItem> drops;

    public PlayerDropsEvent(EntityPlayer player, List<EntityItem> drops) {
        super(player);
        this.drops = drops;
    }

    public List<EntityItem> getDrops() {
        return drops;
    }
}
