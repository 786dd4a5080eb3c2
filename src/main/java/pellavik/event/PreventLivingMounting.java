/*
 * When the disableMounts config is on, cancels server-side attempts by players to mount a living
 * entity, horses included. Dismounting, mounts by non-players and mounts onto non-living entities
 * such as boats are allowed.
 */
package pellavik.event;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.AbstractHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pellavik.handlers.MHConfig;

public class PreventLivingMounting {

	@SubscribeEvent
	public void mounting(EntityMountEvent event) {
		if (!MHConfig.server.disableMounts) {
			return;
		}
		if (event.getWorldObj().field_72995_K) {
			return;
		}
		if (!event.isMounting()) {
			return;
		}
		if(!(event.getEntityMounting() instanceof EntityPlayer)) {
			return;
		}
		Entity target = event.getEntityBeingMounted();
		
		if (target instanceof EntityLivingBase || target instanceof AbstractHorse) {
			event.setCanceled(true);
		}
	}
}
