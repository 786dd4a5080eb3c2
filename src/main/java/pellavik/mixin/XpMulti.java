/*
 * Mixin into EntityPlayer that rescales the amount argument of addExperience by the server xpGain
 * config value before the method body runs.
 */
package pellavik.mixin;

import net.minecraft.entity.player.EntityPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import pellavik.handlers.MHConfig;

@Mixin(EntityPlayer.class)
public abstract class XpMulti {

    /**
     * The amount is cast to int, so a fractional result is truncated toward zero: 3 at a factor of
     * 1.5 gives 4.
     */
    @ModifyVariable(method = "addExperience", at = @At("HEAD"), argsOnly = true)
    private int multiplyXpAmount(int amount) {
        // Pull the config value directly
        return (int)(amount * MHConfig.server.xpGain);
    }
}
