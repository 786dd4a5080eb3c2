/*
 * Creates the compass item and registers it with Forge, then, on the client only, gives it the
 * vanilla compass's inventory model. Forge posts the item registry event before the model registry
 * event, so manhunt_compass is already set when registerModels uses it.
 */
package pellavik.handlers;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pellavik.item.ItemManhuntCompass;

@Mod.EventBusSubscriber(modid = "pellavik")
public class ModRegistry {

    /**
     * Stays null until registerItems runs, so any code that reads it must run after item
     * registration.
     */
    public static ItemManhuntCompass manhunt_compass;

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        manhunt_compass = new ItemManhuntCompass("manhunt_compass");
        event.getRegistry().register(manhunt_compass);
    }

    /**
     * Keeps the client-only ModelLoader reference out of a dedicated server.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // El segundo parámetro (metadata) debe ser 0
        ModelLoader.setCustomModelResourceLocation(manhunt_compass, 0, new ModelResourceLocation("minecraft:compass", "inventory"));
    }

    /**
     * Empty; calling it from pre-init only makes sure the class is loaded.
     */
    public static void init() {
    }
}
