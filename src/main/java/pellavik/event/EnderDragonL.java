/*
 * When an Ender Dragon dies on the server, it announces a runner win if any runners remain and
 * then clears all manhunt roles.
 */
package pellavik.event;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pellavik.util.ManhuntData;

public class EnderDragonL{
	
	@SubscribeEvent
	public void onDragonDeath(LivingDeathEvent event) {
		if(event.getEntity().func_130014_f_().field_72995_K) {
			return;
		}
		if(event.getEntity() instanceof EntityDragon) {
			EntityDragon dragon = (EntityDragon)event.getEntity();
			if(dragon.func_184102_h() == null) {
				return;
			}
			// The win message depends on runners being present, but the roles are cleared either
			// way, ending the round.
			if(!ManhuntData.RUNNERS.isEmpty()) {
				dragon.func_184102_h().func_184103_al().func_148539_a(new TextComponentString(""+TextFormatting.GREEN+TextFormatting.BOLD+"Ender Dragon was killed and runners win!"));
			}
			ManhuntData.clear();
		}
	}

}
