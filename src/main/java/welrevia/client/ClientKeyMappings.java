/*
 * Declares the client key binding that opens the cleaner screen. It defaults to H and sits in a
 * category named from the mod id. register must run during client init so the binding exists
 * before the tick handler polls it.
 */
package welrevia.client;

import com.mojang.blaze3d.platform.InputConstants;

import welrevia.WelreViaMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

@Environment(EnvType.CLIENT)
public final class ClientKeyMappings {
    public static final String CATEGORY = "key.categories." + WelreViaMod.MODID;

    /**
     * The category is registered once, under the mod namespace with path main, when the class
     * loads.
     */
    public static final KeyMapping.Category CLEANER_CATEGORY =
            KeyMapping.Category.register(Identifier.fromNamespaceAndPath(WelreViaMod.MODID, "main"));

    public static final KeyMapping OPEN_CLEANER = new KeyMapping(
            "key.gravel_fps_fix.open_cleaner",
            InputConstants.Type.KEYSYM,
            InputConstants.KEY_H,
            CLEANER_CATEGORY
    );

    private ClientKeyMappings() {
    }

    public static void register() {
        KeyMappingHelper.registerKeyMapping(OPEN_CLEANER);
    }
}
