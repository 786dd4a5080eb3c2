package pellavik.handlers;

import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pellavik.util.ManhuntStorage;

/**
 * Has no annotation and uses instance methods, so it only runs once an instance is registered on
 * the event bus.
 */
public class ManhuntSaveHandler {

    /**
     * The save data is stored in the Overworld, so other dimensions and the client world are
     * skipped to avoid extra copies.
     */
    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
        // Solo tocar el servidor en la Overworld
        if (!event.getWorld().field_72995_K && event.getWorld().field_73011_w.getDimension() == 0) {

            // Al llamar a get() se cargan (o crean) los datos de este mundo
            ManhuntStorage.get(event.getWorld());
        }
    }

    @SubscribeEvent
    public void onWorldSave(WorldEvent.Save event) {
        // Solo guardar en la Overworld
        if (!event.getWorld().field_72995_K && event.getWorld().field_73011_w.getDimension() == 0) {

            // Marks the data dirty on each save so it is always written, even if no change flagged
            // it.
            ManhuntStorage.get(event.getWorld()).func_76185_a(); // Equivalente a markDirty()
        }
    }
}
