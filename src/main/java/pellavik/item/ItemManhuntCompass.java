package pellavik.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemCompass;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pellavik.RLCraftManhunt;
import pellavik.handlers.MHConfig;
import pellavik.util.ManhuntData;

/**
 * Replaces the vanilla "angle" property so the needle points to the stored runner coordinates, not
 * the world spawn.
 */
public class ItemManhuntCompass extends ItemCompass {

    public ItemManhuntCompass(String name) {
        this.setRegistryName(RLCraftManhunt.MODID, name);
        this.func_77655_b(RLCraftManhunt.MODID + "." + name);

        func_185043_a(new ResourceLocation("angle"), new IItemPropertyGetter() {

            // These fields live in one getter shared by every compass stack, so all held compasses
            // share one smoothed needle.
            @SideOnly(Side.CLIENT)
            double rotation;
            @SideOnly(Side.CLIENT)
            double rota;
            @SideOnly(Side.CLIENT)
            long lastUpdateTick;

            @SideOnly(Side.CLIENT)
            @Override
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
                // Si no hay entidad y el item no está en un marco, no hay nada que mostrar
                if (entityIn == null && !stack.func_82839_y()) {
                    // With no holder and no frame there is no position to measure from.
                    return 0.0F;
                }

                boolean hasEntity = entityIn != null;
                // Definimos el origen del giro (jugador o marco de item)
                Entity source = hasEntity ? entityIn : stack.func_82836_z();

                // A framed stack may come with no world, so the world is taken from the holder or
                // the frame.
                if (worldIn == null) {
                    worldIn = source.field_70170_p;
                }

                double value;

                // Cargamos los datos del stack al formato propio
                boolean hasTarget = false;
                // A missing dimension defaults to 0, the Overworld.
                double targetX = 0, targetZ = 0;
                int targetDim = 0;

                // Only TargetX is checked; TargetZ and TargetDim are read as 0 if missing.
                if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("TargetX")) {
                    targetX = stack.func_77978_p().func_74769_h("TargetX");
                    targetZ = stack.func_77978_p().func_74769_h("TargetZ");
                    targetDim = stack.func_77978_p().func_74762_e("TargetDim");
                    hasTarget = true;
                }

                // Solo apuntamos si tenemos objetivo Y (estamos en su dimensión O la feature está habilitada)
                boolean correctDimension = worldIn.field_73011_w.getDimension() == targetDim || (hasTarget && stack.func_77978_p().func_74767_n("DimensionTracking"));

                // When the server allows dimension tracking, the needle points to the raw
                // coordinates even if the runner is in another dimension.
                if (hasTarget && correctDimension) {
                    // Obtenemos la rotación del jugador o marco de item
                    double rotationTurns = hasEntity
                            ? source.field_70177_z
                            : getFrameRotation((EntityItemFrame) source);

                    // Normalizamos rotación (0.0 a 1.0)
                    rotationTurns = MathHelper.func_191273_b(rotationTurns / 360.0, 1.0);

                    // Calculamos el ángulo hacia el objetivo guardado
                    double angle = Math.atan2(targetZ - source.field_70161_v,
                            targetX - source.field_70165_t);

                    // Example: a target due +Z gives atan2(1,0) = pi/2, so 0.25 turns.
                    double angleTurns = angle / (Math.PI * 2.0); // Ángulo bruto en vueltas

                    // Matemática original del juego para alinear la aguja
                    value = 0.5 - (rotationTurns - 0.25 - angleTurns);
                } else {
                    // Valor aleatorio si no hay datos o estamos en otra dimensión
                    value = Math.random();
                }

                // Efecto de "vibración" (solo si se sostiene en mano)
                if (hasEntity) {
                    // Framed compasses skip smoothing and jump straight to the value.
                    value = this.wobble(worldIn, value);
                }

                // Wraps the result into [0,1) to match the property's frame range.
                return MathHelper.func_188207_b((float) value, 1.0F);
            }

            /**
             * Esta función es la que da el efecto de la aguja moviéndose un poco
             */
            @SideOnly(Side.CLIENT)
            private double wobble(World worldIn, double targetValue) {
                // Updates at most once per world tick however many times it is drawn, so smoothing
                // speed does not depend on frame rate.
                if (worldIn.func_82737_E() != lastUpdateTick) {
                    lastUpdateTick = worldIn.func_82737_E();
                    double delta = targetValue - rotation;
                    // Wraps the delta into [-0.5,0.5) so the needle turns the short way; e.g.
                    // 0.9-0.1 becomes -0.2.
                    delta = MathHelper.func_191273_b(delta + 0.5, 1.0) - 0.5;
                    rota += delta * 0.1;
                    // Damping; without it the needle would keep swinging around the target.
                    rota *= 0.8;
                    rotation = MathHelper.func_191273_b(rotation + rota, 1.0);
                }
                return rotation;
            }

            @SideOnly(Side.CLIENT)
            private double getFrameRotation(EntityItemFrame itemFrame) {
                // Facing index times 90 plus 180, wrapped into -180..180 degrees.
                return MathHelper.func_188209_b(180 + (itemFrame.field_174860_b.func_176736_b() * 90));
            }
        });
    }

    // Actualiza la posición del corredor rastreado cada 30 ticks
    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // Si estamos en el cliente, no hacemos nada (el servidor manda los datos)
        if (worldIn.field_72995_K) {
            // Target data is written only on the server and reaches the client with the stack's
            // NBT.
            return;
        }

        //Frecuencia de actualización (cada 30 ticks ~ 1.5 segundos)
        // Esto ahorra mucha CPU en el servidor
        if (worldIn.func_82737_E() % 30 != 0) {
            // Runs only when world time is a multiple of 30, so every holder updates on the same
            // tick.
            return;
        }

        if (!stack.func_77942_o()) {
            return;
        }

        String targetName = stack.func_77978_p().func_74779_i("TrackedRunner");
        if (targetName.isEmpty()) {
            // A stack that never had a target picked does nothing.
            return;
        }

        // Si el corredor ya no está en la lista, limpiamos la brújula
        if (!ManhuntData.RUNNERS.contains(targetName)) {
            // TrackedRunner is kept, so the name still shows in the tooltip while the needle
            // spins.
            stack.func_77978_p().func_82580_o("TargetX");
            stack.func_77978_p().func_82580_o("TargetZ");
            stack.func_77978_p().func_82580_o("TargetDim");
            return;
        }

        // Buscamos al jugador en el servidor (True Source of Truth)
        MinecraftServer server = entityIn.func_184102_h();
        if (server == null) {
            return;
        }

        // The player is found by exact name; a renamed or offline player gives null.
        EntityPlayerMP targetPlayer = server.func_184103_al().func_152612_a(targetName);

        // Si el jugador está en línea y no es un espectador, actualizamos la posición
        if (targetPlayer != null && !targetPlayer.func_175149_v()) {
            stack.func_77978_p().func_74780_a("TargetX", targetPlayer.field_70165_t);
            stack.func_77978_p().func_74780_a("TargetZ", targetPlayer.field_70161_v);
            stack.func_77978_p().func_74768_a("TargetDim", targetPlayer.field_71093_bK);
            stack.func_77978_p().func_74757_a("DimensionTracking", MHConfig.server.allowDimensionTracking);
        } // Si el jugador está desconectado o es espectador, borramos las coords
        else {
            // TargetDim is left in place; with TargetX gone, the needle spins at random.
            stack.func_77978_p().func_82580_o("TargetX");
            stack.func_77978_p().func_82580_o("TargetZ");
        }
    }

    // Este método permite el "Switch" de objetivos (Shift + Click)
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);

        // Only a sneaking use on the server switches target; a normal use passes through.
        if (!worldIn.field_72995_K && playerIn.func_70093_af()) {
            if (ManhuntData.RUNNERS.isEmpty()) {
                playerIn.func_145747_a(new TextComponentTranslation("pellavik.msg.no_runners"));
                return new ActionResult<>(EnumActionResult.FAIL, stack);
            }

            if (!stack.func_77942_o()) {
                stack.func_77982_d(new NBTTagCompound());
            }

            // An empty or unknown name gives index -1, so the next index is 0, the first runner.
            String currentTarget = stack.func_77978_p().func_74779_i("TrackedRunner");
            int index = ManhuntData.RUNNERS.indexOf(currentTarget);

            // Cambio inmediato de objetivo
            int nextIndex = (index + 1) % ManhuntData.RUNNERS.size();
            String nextRunner = ManhuntData.RUNNERS.get(nextIndex);

            stack.func_77978_p().func_74778_a("TrackedRunner", nextRunner);

            // Actualizar coordenadas inmediatamente al seleccionar
            MinecraftServer server = playerIn.func_184102_h();
            if (server != null) {
                EntityPlayerMP targetPlayer = server.func_184103_al().func_152612_a(nextRunner);
                // If the runner is offline, the old coordinates stay until the next update clears
                // them.
                if (targetPlayer != null) {
                    stack.func_77978_p().func_74780_a("TargetX", targetPlayer.field_70165_t);
                    stack.func_77978_p().func_74780_a("TargetZ", targetPlayer.field_70161_v);
                    stack.func_77978_p().func_74768_a("TargetDim", targetPlayer.field_71093_bK);
                    stack.func_77978_p().func_74757_a("DimensionTracking", MHConfig.server.allowDimensionTracking);
                }
            }

            TextComponentTranslation msg = new TextComponentTranslation("pellavik.msg.tracking", TextFormatting.GOLD + nextRunner);
            msg.func_150256_b().func_150238_a(TextFormatting.GREEN);
            playerIn.func_145747_a(msg);

            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }

        return new ActionResult<>(EnumActionResult.PASS, stack);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Si el usuario desactivó el tooltip en la config, no hacer nada
        if (!MHConfig.client.showTooltip) {
            return;
        }

        // Looks only for the name, so a runner who went offline is still shown here.
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("TrackedRunner")) {
            String runner = stack.func_77978_p().func_74779_i("TrackedRunner");
            tooltip.add(TextFormatting.GRAY
                    + I18n.func_135052_a(
                            "pellavik.msg.tracking",
                            TextFormatting.GOLD + runner));
        } else {
            tooltip.add(TextFormatting.GRAY
                    + I18n.func_135052_a(
                            "pellavik.tooltip.mh.compass"));
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_77636_d(ItemStack stack) {
        // Always glints, so it can be told apart from a normal compass that uses the same model.
        return true; // forces the foil effect to always be there
    }

}
