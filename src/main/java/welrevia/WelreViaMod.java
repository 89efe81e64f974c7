/*
 * Common initializer: it registers the payload types and server receivers first, then the server
 * lifecycle, tick and disconnect listeners.
 */
package welrevia;

import welrevia.event.ServerCleanerEvents;
import welrevia.network.ModNetwork;

import net.fabricmc.api.ModInitializer;

/**
 * Common Fabric entry point.
 */
public class WelreViaMod implements ModInitializer {
    public static final String MODID = "gravel_fps_fix";

    @Override
    public void onInitialize() {
        ModNetwork.registerServerReceivers();
        ServerCleanerEvents.register();
    }
}
