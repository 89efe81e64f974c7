// Stand-in for Minecraft's Component: translatable text read through the loaded language.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public final class Component {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;
    private final Object[] args;

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public static Component empty() {
        return new Component("", new Object[0]);
    }

    // An unknown key reads as itself.
    public String getString() {
        Object[] resolved = new Object[this.args.length];
        for (int i = 0; i < resolved.length; i++) {
            resolved[i] = this.args[i] instanceof Component component ? component.getString() : this.args[i];
        }

        // A bad format pattern throws here, where Minecraft shows such text unformatted.
        return String.format(LANGUAGE.getOrDefault(this.key, this.key), resolved);
    }
}
