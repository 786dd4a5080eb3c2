/*
 * Keeps the manhunt compass in hunters' inventories and out of runners'. On a player's first
 * login, tracked by a flag in the persisted NBT, it can teleport them to the surface at 0,0,
 * resyncs all teams, and gives non-runners a compass. On every login runners lose any compass they
 * carry. On respawn non-runners get one back. The static helpers are also called by the /manhunt
 * command when roles change.
 */
package pellavik.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import pellavik.command.CommandManhunt;
import pellavik.handlers.MHConfig;
import pellavik.handlers.ModRegistry;
import pellavik.util.ManhuntData;

public class CompassStuff {
	
	@SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        EntityPlayer player = event.player;
        World world = player.func_130014_f_();

        // Only the server side changes NBT, inventories and teams.
        if (world.field_72995_K) return;

        NBTTagCompound nbt = player.getEntityData();
        // The "PlayerPersisted" sub-tag is the one Forge carries across death, so the first-join
        // flag survives respawns.
        if (!nbt.func_74764_b("PlayerPersisted")) {
            nbt.func_74782_a("PlayerPersisted", new NBTTagCompound());
        }

		NBTTagCompound persisted = nbt.func_74775_l("PlayerPersisted");
		String firstJoinKey = "pellavik_first_join";

        // getBoolean returns false for a missing key, so the block runs once per player, on the
        // first login after the flag is absent.
        if (!persisted.func_74767_n(firstJoinKey)) {
            persisted.func_74757_a(firstJoinKey, true);

            if (player instanceof EntityPlayerMP) {
                // Finds the top solid or liquid block in the 0,0 column. The player is placed at
                // its centre one block higher: if the top block is at y 64, they land at 0.5, 65,
                // 0.5.
                BlockPos targetPos = world.func_175672_r(new BlockPos(0, 0, 0));
                if (MHConfig.server.player00TP) {
                    ((EntityPlayerMP)player).field_71135_a.func_147364_a(0.5D, targetPos.func_177956_o() + 1, 0.5D, 0.0F, 0.0F);
                }

                MinecraftServer server = player.func_184102_h();
                if (server == null) return;

                CommandManhunt.updateTeams(server);
            }

            if (!ManhuntData.RUNNERS.contains(player.func_70005_c_())) {
                giveCompass(player);
            }
        }
        // Runs on every login, not only the first, so a runner who was given a compass earlier
        // loses it when reconnecting.
        if (ManhuntData.RUNNERS.contains(player.func_70005_c_())) {
        	removeCompass(player);
        }
    }
    
    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        EntityPlayer player = event.player;
        if (player.func_130014_f_().field_72995_K) return;

        // The compass is emptied on death elsewhere, so respawn is where a non-runner gets a new
        // one.
        if (!ManhuntData.RUNNERS.contains(player.func_70005_c_())) {
        	giveCompass(player);
        }
    }

    /**
     * Adds at most one compass, and only when none is present. If the inventory cannot take it,
     * the stack is dropped into the world at the player.
     */
    public static void giveCompass(EntityPlayer player) {
        if (!hasCompass(player)) {
            ItemStack compass = new ItemStack(ModRegistry.manhunt_compass);
            if (!player.field_71071_by.func_70441_a(compass)) {
                player.func_71019_a(compass, false);
            }
        }
    }
    
    /**
     * Scans every slot the inventory reports, which takes in armour and offhand as well as the
     * main slots.
     */
    public static boolean hasCompass(EntityPlayer player) {
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (!stack.func_190926_b() && stack.func_77973_b() == ModRegistry.manhunt_compass) {
                return true;
            }
        }
        return false;
    }
	
    /**
     * Keeps scanning after a match, so every compass stack is removed, not just the first.
     */
    public static void removeCompass(EntityPlayer player) {
    	for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (!stack.func_190926_b() && stack.func_77973_b() == ModRegistry.manhunt_compass) {
                player.field_71071_by.func_70304_b(i);
            }
        }
    }
}
