/*
 * Holds the mod's settings as static fields that Forge loads from and saves to the config file for
 * the "pellavik" mod id, split into a server group for game rules and a client group for display.
 * Other code reads MHConfig.server and MHConfig.client directly; for example, the compass copies
 * allowDimensionTracking into each stack it updates and checks showTooltip before adding tooltip
 * lines. A nested event subscriber pushes edits made in the in-game config screen back into these
 * fields.
 */
package pellavik.handlers;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Forge builds the config from the public static fields of this class, and each nested object
 * becomes its own named category in the file and the config screen.
 */
@Config(modid = "pellavik")
public class MHConfig {

    // Creamos dos grupos distintos
    @Config.Comment("Server-Side Options")
    @Config.Name("Server Options")
    public static final ServerConfig server = new ServerConfig();

    /**
     * Read only by the compass tooltip code, which runs on the client, so each player's own file
     * decides this group.
     */
    @Config.Comment("Client-Side Options")
    @Config.Name("Client Options")
    public static final ClientConfig client = new ClientConfig();

    // --- CONFIGURACIÓN DEL SERVIDOR (LÓGICA DE JUEGO) ---
    public static class ServerConfig {

        /**
         * Written by the server into each compass's target data, so the server's value decides
         * whether the needle points across dimensions.
         */
        @Config.Comment("If true, the compass will work in the Nether and End. If false, it spins randomly outside the Overworld.")
        @Config.Name("Allow Dimension Tracking")
        public boolean allowDimensionTracking = true;

        @Config.Comment("If true, the runners that died will be turned into hunters.")
        @Config.Name("Runners On Death Turn Into Hunters")
        public boolean turnRunnerIntoHunter = true;

        @Config.Comment("If true, OPs are required to add runners. If false, anyone can add runners. /manhunt")
        @Config.Name("Require OP for Commands")
        public boolean requireOp = true;

        @Config.Comment("If true, players that join the first time will be teleported to 0 0. If you don't want that then disable it. Then all players will spawn in random location across the given spawnRadius.")
        @Config.Name("Players Teleport To 0 0")
        public boolean player00TP = true;

        /**
         * Only a lower bound is set, so 0 is accepted and there is no upper limit.
         */
        @Config.Comment("Experience gain multiplier. Base RLCraft already doubles the xp gain.")
        @Config.Name("Experience Gain Multiplier")
        @Config.RangeDouble(min = 0.0D)
        public float xpGain = 3.0f;

        @Config.Comment("If true, then player wont be able to mount any living entity.")
        @Config.Name("Prevent Mounts")
        public boolean disableMounts = false;

        @Config.Comment("If true, when a hunter kills a runner that specific hunter becomes the runner")
        @Config.Name("Hunters Killing Runners Turn Into Runners")
        public boolean hunterIntoRunner = false;

        /**
         * Stored as a fraction rather than a percent, so 0.5 means half of the items.
         */
        @Config.Comment("Percentage of items to keep on death (0.0 to 1.0)")
        @Config.Name("Item Keep % On Death")
        @Config.RangeDouble(min = 0.0D, max = 1.0D)
        public double keepPercentage = 0.5D;

        @Config.Comment("If the attacker is a player and uses projectile based damage and target was a player then the damage will be reduced by the value.")
        @Config.Name("Attacker Players Projectile Damage Nerf")
        @Config.RangeDouble(min = 0.0D, max = 1.0D)
        public float projectileDamageToPlayers = 0.5f;

        @Config.Comment("If the attacker is a player and uses projectile based damage and target was a player then the damage will be reduced by the value.")
        @Config.Name("Bow Power Enchantment Max Lvl")
        @Config.RangeInt(min = 1)
        public int maxPower = 2;
    }

    // --- CONFIGURACIÓN DEL CLIENTE (APARIENCIA) ---
    public static class ClientConfig {

        @Config.Comment("Show the usage tooltip on the compass.")
        @Config.Name("Show Tooltip")
        public boolean showTooltip = true;
    }

    /**
     * Forge registers this class on the event bus automatically, so nothing has to register it by
     * hand.
     */
    @Mod.EventBusSubscriber(modid = "pellavik")
    private static class EventHandler {
        /**
         * The change event is posted for every mod's config screen, so the mod id check keeps
         * other mods' edits from triggering a resync here.
         */
        @SubscribeEvent
        public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
            // Sincronizamos solo si el cambio es de este mod
            if (event.getModID().equals("pellavik")) {
                // Copies the values edited in the config screen into the static fields above and
                // saves them; without this, changes made in game would not reach the fields that
                // code reads.
                ConfigManager.sync("pellavik", Config.Type.INSTANCE);
            }
        }
    }
}
