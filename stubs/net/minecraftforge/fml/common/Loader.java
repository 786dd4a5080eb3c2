// Stand-in for Forge 1.12.2's mod loader: finds the mod on the class path and runs its lifecycle and its server start.
package net.minecraftforge.fml.common;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.resources.I18n;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Runs a single mod found in class path folders, unlike Forge's Loader, which loads every mod,
 * including mods in jar files.
 */
public class Loader {

    private static Object mod;

    /** Loads the mod once: its subscribers, its lang file, its instance, then pre-init, items, init and post-init. */
    public static synchronized void load() {
        if (mod != null) {
            return;
        }
        try {
            Class<?> modClass = null;
            for (Class<?> type : modClasses()) {
                if (type.isAnnotationPresent(Mod.class)) {
                    // With several @Mod classes the last one found is kept, whereas Forge loads
                    // each as its own mod.
                    modClass = type;
                }
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    MinecraftForge.EVENT_BUS.register(type);
                }
            }
            if (modClass == null) {
                throw new IllegalStateException("No @Mod class on the class path");
            }
            InputStream lang = modClass.getClassLoader().getResourceAsStream("assets/" + modClass.getAnnotation(Mod.class).modid() + "/lang/en_us.lang");
            if (lang != null) {
                I18n.load(lang);
            }
            mod = modClass.getConstructor().newInstance();
            for (Field field : modClass.getDeclaredFields()) {
                if (field.isAnnotationPresent(Mod.Instance.class)) {
                    field.set(null, mod);
                }
            }
            send(new FMLPreInitializationEvent());
            // Only the item registry gets a Register event here; Forge posts one for each
            // registry, blocks before items.
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
            send(new FMLInitializationEvent());
            send(new FMLPostInitializationEvent());
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
    }

    public static void serverStarting(MinecraftServer server) {
        try {
            send(new FMLServerStartingEvent(server));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls each of the mod's @Mod.EventHandler methods that takes this event. */
    private static void send(Object event) throws ReflectiveOperationException {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    /** Every class in the class path's folders, but the stand-in's own. */
    private static List<Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (URL root : Collections.list(loader.getResources(""))) {
            // Jar roots are skipped, so a mod packed in a jar is never found.
            if (!root.getProtocol().equals("file")) {
                continue;
            }
            Path base = Paths.get(root.toURI());
            List<Path> files;
            try (Stream<Path> walk = Files.walk(base)) {
                files = walk.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : files) {
                String name = base.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                name = name.substring(0, name.length() - ".class".length());
                if (!name.startsWith("net.minecraft")) {
                    classes.add(Class.forName(name, false, loader));
                }
            }
        }
        return classes;
    }
}
