/*
 * Declares this mod's settings through Forge's annotation-driven config, split into a server group
 * and a client group of public fields whose initial values act as defaults. Other code reads the
 * settings through the static server and client instances. A nested subscriber on the event bus
 * re-syncs these fields whenever the config GUI reports a change for this mod.
 */
package pellavik.handlers;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(modid = "pellavik")
public class ForgeConfigHandler {

	@Config.Comment("Server-Side Options")
	@Config.Name("Server Options")
	public static final ServerConfig server = new ServerConfig();

	@Config.Comment("Client-Side Options")
	@Config.Name("Client Options")
	public static final ClientConfig client = new ClientConfig();

	/**
	 * Each public field here becomes one entry, keyed by its Config.Name, under the "Server
	 * Options" category.
	 */
	public static class ServerConfig {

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

		@Config.Comment("Experience gain multiplier. Base RLCraft already doubles the xp gain.")
		@Config.Name("Experience Gain Multiplier")
		@Config.RangeDouble(min = 0.0D)
		public float xpGain = 3;

		@Config.Comment("If true, then player wont be able to mount any living entity.")
		@Config.Name("Prevent Mounts")
		public boolean mounts = false;

	}

	public static class ClientConfig {

		@Config.Comment("Show the usage tooltip on the compass.")
		@Config.Name("Show Tooltip")
		public boolean showTooltip = true;
	}

	@Mod.EventBusSubscriber(modid = "pellavik")
	private static class EventHandler {

		/**
		 * Inject the new values and save to the config file when the config has been changed from the GUI.
		 *
		 * @param event The event
		 */
		@SubscribeEvent
		public static void onConfigChanged(final ConfigChangedEvent.OnConfigChangedEvent event) {
			// The change event fires for every mod's config screen, so without this check other
			// mods' edits would trigger a sync here.
			if (event.getModID().equals("pellavik")) {
				ConfigManager.sync("pellavik", Config.Type.INSTANCE);
			}
		}
	}
}
