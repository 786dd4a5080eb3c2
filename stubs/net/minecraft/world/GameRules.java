// Stand-in for Minecraft 1.12.2: a world's game rules, by name.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {

    /**
     * Starts empty in this stub, unlike Minecraft, which starts with its built-in rules.
     */
    private final Map<String, String> rules = new HashMap<>();

    public boolean func_82765_e(String name) {
        return rules.containsKey(name);
    }

    public void func_180262_a(String name, String value, ValueType type) {
        rules.put(name, value);
    }

    /** Sets a rule, as /gamerule does. */
    public void setOrCreateGameRule(String name, String value) {
        rules.put(name, value);
    }

    public boolean func_82766_b(String name) {
        return Boolean.parseBoolean(rules.get(name));
    }

    public enum ValueType {
        ANY_VALUE, BOOLEAN_VALUE, NUMERICAL_VALUE
    }
}
