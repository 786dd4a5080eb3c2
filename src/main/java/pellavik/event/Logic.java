/*
 * Handles the death of a runner on the server. It plays a sound to everyone and, if configured,
 * promotes the hunter who caused the kill to runner. The victim is then dropped from RUNNERS and
 * the server announces either the victim's elimination or the end of all runners. Depending on
 * config the victim continues as a survival-mode hunter or becomes a spectator. Last, the victim's
 * scoreboard team is resynced from ManhuntData.
 */
package pellavik.event;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.network.play.server.SPacketSoundEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.GameType;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pellavik.command.CommandManhunt;
import pellavik.handlers.MHConfig;
import pellavik.util.ManhuntData;

public class Logic {
	
	@SubscribeEvent
	public void runnerOnDeath(LivingDeathEvent event) {
		 if (event.getEntity().field_70170_p.field_72995_K) return;
		 if (!(event.getEntity() instanceof EntityPlayer)) return;

         EntityPlayer victim = (EntityPlayer)event.getEntity();
         String victimName = victim.func_70005_c_();

         if (!ManhuntData.RUNNERS.contains(victimName)) {
             return;
         }

         MinecraftServer server = victim.func_184102_h();
         if (server == null) return;

         // Every player hears the sound at their own position, so it is heard at full volume
         // wherever they are.
         broadcastSound(server, SoundEvents.field_187754_de, 1.5F);

	      if(MHConfig.server.hunterIntoRunner) {
	    	  EntityLivingBase potentialNewRunner = null;
	    	  // Uses the entity ultimately responsible for the damage. If that is not a living
	    	  // entity, it falls back to the victim's recorded attacker.
	    	  if(event.getSource().func_76346_g() instanceof EntityLivingBase) {
	    		  potentialNewRunner = (EntityLivingBase)event.getSource().func_76346_g();
	    	  }
	    	  if(potentialNewRunner == null) {
	    		  potentialNewRunner = victim.func_94060_bK();
	    	  }
	          // Promotion needs the killer's name in HUNTERS, so mobs and players without a role
	          // never become runners.
	          if (potentialNewRunner != null && ManhuntData.HUNTERS.contains(potentialNewRunner.func_70005_c_())) {
	        	  String hunterName = potentialNewRunner.func_70005_c_();
	        	  ManhuntData.HUNTERS.remove(hunterName);
	        	  ManhuntData.addRunner(hunterName);
	        	  
	              server.func_184103_al().func_148539_a(new TextComponentString(
	                      "" + TextFormatting.RED + hunterName + TextFormatting.GOLD + " killed " +
	                      TextFormatting.GREEN + victimName + TextFormatting.GOLD + " and became the new RUNNER!"));
	          }
	          victim.func_145747_a(new TextComponentString("aaaaaa: "+potentialNewRunner));
	      }
	      
	    // The victim is removed after any promotion, so a kill that creates a new runner reports
	    // "has been eliminated" and not the end of all runners.
	    ManhuntData.RUNNERS.remove(victimName);
         if (ManhuntData.RUNNERS.isEmpty()) {
             server.func_184103_al().func_148539_a(new TextComponentString(TextFormatting.DARK_RED + "" + TextFormatting.BOLD + "All runners have been eliminated!"));
             broadcastSound(server, SoundEvents.field_187855_gD, 1.5F);
         }else {
             server.func_184103_al().func_148539_a(new TextComponentString(TextFormatting.RED + victimName + " has been eliminated!"));
         }

         if(MHConfig.server.turnRunnerIntoHunter) {
	        	// The hunter announcement is shown only while runners remain, since otherwise the
	        	// round is over.
	        	if(!ManhuntData.RUNNERS.isEmpty()) {
	        		server.func_184103_al().func_148539_a(new TextComponentString(TextFormatting.RED + victimName + " is now a hunter."));
	        	}
	        	ManhuntData.addHunter(victimName);
	        	victim.func_71033_a(GameType.SURVIVAL);
         }else {
	            victim.func_71033_a(GameType.SPECTATOR);
         }

         // The victim is no longer in RUNNERS, so the sync puts them on the hunter team and adds
         // them to HUNTERS, even in the spectator branch.
         CommandManhunt.syncPlayerTeam(server, victim);
	}
    
    /**
     * Sends the sound packet straight to each connected player at that player's own coordinates,
     * at volume 1.0 and the given pitch.
     */
    private void broadcastSound(MinecraftServer server, SoundEvent sound, float pitch) {
        for (EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
            player.field_71135_a.func_147359_a(new SPacketSoundEffect(sound, SoundCategory.MASTER, player.field_70165_t, player.field_70163_u, player.field_70161_v, 1.0f, pitch));
       }
    }
}
