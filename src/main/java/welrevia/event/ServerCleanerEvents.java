/*
 * Hooks server events around CleanerSettings: per-player values are reset on server start and
 * dropped on disconnect. At the end of every tick, if any player has a flag set, each online
 * player's values go to GravelCleaner for the area around that player; otherwise the tick does
 * nothing.
 */
package welrevia.event;

import welrevia.util.CleanerSettings;
import welrevia.util.GravelCleaner;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.level.ServerPlayer;

/**
 * Server lifecycle and tick events that make blocked sand/gravel actually disappear.
 */
public final class ServerCleanerEvents {
    private ServerCleanerEvents() {
    }

    public static void register() {
        ServerLifecycleEvents.SERVER_STARTED.register(server -> CleanerSettings.reset());

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (!CleanerSettings.hasAnyPlayerWithDisabledTarget()) {
                return;
            }

            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                GravelCleaner.removeDisabledFallingBlocksAround(player, CleanerSettings.getFor(player.getUUID()));
            }
        });

        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) ->
                CleanerSettings.clearFor(handler.player.getUUID()));
    }
}
