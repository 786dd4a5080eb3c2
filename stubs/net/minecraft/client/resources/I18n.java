// Stand-in for Minecraft 1.12.2: the translation table, filled from the mods' en_us.lang files.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {

    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    /** Reads key=value lines; lines starting with # are comments. */
    public static void load(InputStream lang) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(lang, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                int equals = line.indexOf('=');
                if (!line.startsWith("#") && equals > 0) {
                    TRANSLATIONS.put(line.substring(0, equals), line.substring(equals + 1));
                }
            }
        }
    }

    /** An unknown key is shown as it is, as the game does. */
    public static String func_135052_a(String key, Object... args) {
        String format = TRANSLATIONS.get(key);
        // A format that fails throws here, whereas the game returns a "Format error" line.
        return format == null ? key : String.format(format, args);
    }
}
