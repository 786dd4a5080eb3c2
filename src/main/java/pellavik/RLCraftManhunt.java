/*
 * Forge mod entry point that wires the manhunt features into the game's startup lifecycle. During
 * pre-init it runs ModRegistry.init. During init it registers seven event handler instances on the
 * Forge event bus. Each time a server starts it registers the /manhunt command. The handlers and
 * the command do not call each other through this class; they share role state through
 * ManhuntData. They also share the server config held in MHConfig.
 */
package pellavik;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import pellavik.command.CommandManhunt;
import pellavik.event.CompassStuff;
import pellavik.event.EnderDragonL;
import pellavik.event.KeepRandomItems;
import pellavik.event.Logic;
import pellavik.event.PreventLivingMounting;
import pellavik.handlers.ManhuntSaveHandler;
import pellavik.handlers.ModRegistry;
import pellavik.randomizer.DropHandler;

@Mod(
		modid = RLCraftManhunt.MODID,
		version = RLCraftManhunt.VERSION,
		name = RLCraftManhunt.NAME
)
public class RLCraftManhunt {
	
	public static final String MODID = "pellavik";
	public static final String VERSION = "1.0.2";
	public static final String NAME = "RLCraft Manhunt";
	
	/**
	 * With no argument, LogManager names the logger after the calling class.
	 */
	public static final Logger LOGGER = LogManager.getLogger();
	@Mod.Instance(MODID)
	public static RLCraftManhunt instance;
	
	/**
	 * Pre-init fires before init, so whatever ModRegistry sets up exists before any handler below
	 * can run.
	 */
	@Mod.EventHandler
	public void preInit(final FMLPreInitializationEvent event) {
		ModRegistry.init();
	}

	@Mod.EventHandler
	public void postInit(final FMLPostInitializationEvent event) {
	}
	
	/**
	 * Runs on every server start, so each started server gets its own command instance.
	 */
	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		event.registerServerCommand(new CommandManhunt());
	}

	@Mod.EventHandler
	public void init(final FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(new ManhuntSaveHandler());
		MinecraftForge.EVENT_BUS.register(new Logic());
		MinecraftForge.EVENT_BUS.register(new EnderDragonL());
		MinecraftForge.EVENT_BUS.register(new PreventLivingMounting());
		MinecraftForge.EVENT_BUS.register(new KeepRandomItems());
		MinecraftForge.EVENT_BUS.register(new CompassStuff());
		MinecraftForge.EVENT_BUS.register(new DropHandler());
	}
}
