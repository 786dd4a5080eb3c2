// Stand-in for Forge 1.12.2: with no config file or screen, the @Config fields are the only copy, so there is nothing to sync.
package net.minecraftforge.common.config;

public class ConfigManager {

    public static void sync(String modid, Config.Type type) {
    }
}
