/*
 * Decides what players keep through death. At death each item has a configured chance of being
 * marked with its slot index in an "MH_Data" sub-tag, and the compass is emptied. When drops are
 * built, the compass and marked items are removed from the drops and put back into the dead
 * player's slots. On clone the marked items are copied to the respawned player with the marker
 * removed. These steps depend on running in that order. A separate handler scales projectile
 * damage that players deal to iron golems.
 */
package pellavik.event;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pellavik.handlers.MHConfig;
import pellavik.handlers.ModRegistry;

public class KeepRandomItems {

	private static final String KEEP_TAG = "MH_KeepSlotIndex";

	/**
	 * Highest priority marks items before other death handlers run, so the marks are set by the
	 * time drops are collected.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onLivingDeath(LivingDeathEvent event) {
		if (!(event.getEntity() instanceof EntityPlayer)) {
			return;
		}
		if (event.getEntity().field_70170_p.field_72995_K) {
			return;
		}
		EntityPlayer player = (EntityPlayer) event.getEntity();

		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
			ItemStack stack = player.field_71071_by.func_70301_a(i);
			if (stack.func_190926_b()) {
				continue;
			}
			if (stack.func_77973_b() == ModRegistry.manhunt_compass) {
				// A count of 0 makes the stack empty, so the compass never drops; a new one is
				// given on respawn.
				stack.func_190920_e(0);
				continue;
			}

			// Each stack is rolled on its own: with keepPercentage 0.3, every non-empty stack has
			// a 30% chance of being kept.
			if (player.func_70681_au().nextDouble() < MHConfig.server.keepPercentage) {
				NBTTagCompound tag = stack.func_190925_c("MH_Data");
				tag.func_74768_a(KEEP_TAG, i);
			}
		}
	}

	/**
	 * Lowest priority sees the drop list after every other handler has changed it.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onPlayerDrops(PlayerDropsEvent event) {
		EntityPlayer player = event.getEntityPlayer();
		Iterator<EntityItem> iter = event.getDrops().iterator();

		while (iter.hasNext()) {
			EntityItem drop = iter.next();
			ItemStack stack = drop.func_92059_d();

			if (stack.func_77973_b() == ModRegistry.manhunt_compass) {
				iter.remove();
				continue;
			}

			// Both checks come before getOrCreateSubCompound, so unmarked stacks are not given a
			// new empty sub-tag.
			if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("MH_Data")) {
				NBTTagCompound tag = stack.func_190925_c("MH_Data");
				if (tag.func_74764_b(KEEP_TAG)) {
					int originalSlot = tag.func_74762_e(KEEP_TAG);

					// The stack goes back into the old player entity's original slot; the clone
					// handler then moves it to the new entity.
					player.field_71071_by.func_70299_a(originalSlot, stack);
					iter.remove();
				}
			}
		}
	}

	@SubscribeEvent
	public void onPlayerClone(PlayerEvent.Clone event) {
		// Clone also fires when leaving the End, when the whole inventory carries over, so only
		// deaths are handled here.
		if (!event.isWasDeath()) {
			return;
		}

		EntityPlayer oldPlayer = event.getOriginal();
		EntityPlayer newPlayer = event.getEntityPlayer();

		for (int i = 0; i < oldPlayer.field_71071_by.func_70302_i_(); i++) {
			ItemStack stack = oldPlayer.field_71071_by.func_70301_a(i);

			if (!stack.func_190926_b() && stack.func_77942_o() && stack.func_77978_p().func_74764_b("MH_Data")) {
				// Removing the marker means the next death rolls again. A root tag left empty is
				// set to null so the stack matches untagged copies of the item.
				stack.func_77978_p().func_82580_o("MH_Data");

				if (stack.func_77978_p().func_82582_d()) {
					stack.func_77982_d(null);
				}

				// Copies into the same slot index the item had in the old inventory.
				newPlayer.field_71071_by.func_70299_a(i, stack.func_77946_l());
			}
		}
	}

	@SubscribeEvent
	public void onProjectileHurt(LivingHurtEvent event) {
		if (!(event.getEntityLiving() instanceof EntityIronGolem)) {
			return;
		}
		if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) {
			return;
		}
		DamageSource source = event.getSource();
		Entity immediateSource = source.func_76364_f();

		// A hit counts as a projectile if the damage source is flagged as one or the direct entity
		// is one of these projectile types.
		boolean isProjectile = source.func_76352_a() || immediateSource instanceof IProjectile
				|| immediateSource instanceof EntityArrow || immediateSource instanceof EntityThrowable
				|| immediateSource instanceof EntityFireball;

		if (isProjectile) {
			event.setAmount(event.getAmount() * MHConfig.server.projectileDamageToPlayers);
		}
	}
}
