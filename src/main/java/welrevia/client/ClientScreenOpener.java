/*
 * Client-only helper that replaces any open screen with a new GravelCleanerScreen; each call
 * builds a fresh instance, so the screen state starts over.
 */
package welrevia.client;

import welrevia.client.gui.GravelCleanerScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;

/**
 * Opens the gravel cleaner screen on the client.
 */
@Environment(EnvType.CLIENT)
public final class ClientScreenOpener {
    private ClientScreenOpener() {
    }

    public static void openGravelCleanerScreen() {
        Minecraft.getInstance().gui.setScreen(new GravelCleanerScreen());
    }
}
