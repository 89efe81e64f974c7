// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    private static final List<KeyMapping> BOUND = new ArrayList<>();
    private final int key;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        // The name, input type and category are dropped; only the key code is kept.
        this.key = key;
    }

    public static void bind(KeyMapping keyMapping) {
        BOUND.add(keyMapping);
    }

    // One press on every bound mapping of that key.
    public static void click(int key) {
        for (KeyMapping keyMapping : BOUND) {
            if (keyMapping.key == key) {
                keyMapping.clickCount++;
            }
        }
    }

    public boolean consumeClick() {
        if (this.clickCount == 0) {
            return false;
        }

        this.clickCount--;
        return true;
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }
    }
}
