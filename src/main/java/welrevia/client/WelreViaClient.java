package welrevia.client;

import welrevia.network.ModNetwork;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;

public final class WelreViaClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientKeyMappings.register();
        ModNetwork.registerClientReceivers();

        // Polled at the end of every client tick instead of through a key callback.
        ClientTickEvents.END_CLIENT_TICK.register(this::onClientTick);
    }

    private void onClientTick(Minecraft minecraft) {
        // Without a player there is no connection to send to. Presses stay queued because
        // consumeClick is not called.
        if (minecraft.player == null) {
            return;
        }

        /*
         * consumeClick opens the screen once per registered press instead of on every tick the key is held.
         */
        while (ClientKeyMappings.OPEN_CLEANER.consumeClick()) {
            ClientScreenOpener.openGravelCleanerScreen();
        }
    }
}
