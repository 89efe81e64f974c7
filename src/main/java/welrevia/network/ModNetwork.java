/*
 * Wires three payloads between client and server. The client sends a request or a set packet. The
 * server handlers run on the server thread, store any new values under the sender's UUID, and
 * answer with a sync packet carrying the stored values. The client applies those values to its
 * local CleanerSettings on the client thread. registerServerReceivers also registers all three
 * payload types, so it has to run before either side sends.
 */
package welrevia.network;

import welrevia.util.CleanerSettings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;

/**
 * Registers and sends custom Fabric payloads.
 */
public final class ModNetwork {
    private ModNetwork() {
    }

    public static void registerServerReceivers() {
        PayloadTypeRegistry.serverboundPlay().register(SetCleanerSettingsPacket.TYPE, SetCleanerSettingsPacket.STREAM_CODEC);
        PayloadTypeRegistry.serverboundPlay().register(RequestCleanerSettingsPacket.TYPE, RequestCleanerSettingsPacket.STREAM_CODEC);
        PayloadTypeRegistry.clientboundPlay().register(SyncCleanerSettingsPacket.TYPE, SyncCleanerSettingsPacket.STREAM_CODEC);

        // execute moves the work off the network thread, so the update runs on the server thread
        // alongside the tick handler that reads the same settings.
        ServerPlayNetworking.registerGlobalReceiver(SetCleanerSettingsPacket.TYPE, (payload, context) ->
                context.server().execute(() -> {
                    ServerPlayer player = context.player();
                    CleanerSettings.setFor(player.getUUID(), payload.gravelDisabled(), payload.sandDisabled());
                    // Echoes the stored values so the client confirms or corrects what it set
                    // locally.
                    syncSettingsTo(player);
                })
        );

        ServerPlayNetworking.registerGlobalReceiver(RequestCleanerSettingsPacket.TYPE, (payload, context) ->
                context.server().execute(() -> syncSettingsTo(context.player()))
        );
    }

    @Environment(EnvType.CLIENT)
    public static void registerClientReceivers() {
        ClientPlayNetworking.registerGlobalReceiver(SyncCleanerSettingsPacket.TYPE, (payload, context) ->
                context.client().execute(() -> CleanerSettings.setLocal(payload.gravelDisabled(), payload.sandDisabled()))
        );
    }

    @Environment(EnvType.CLIENT)
    public static void requestSettings() {
        ClientPlayNetworking.send(new RequestCleanerSettingsPacket());
    }

    @Environment(EnvType.CLIENT)
    public static void setSettings(boolean gravelDisabled, boolean sandDisabled) {
        ClientPlayNetworking.send(new SetCleanerSettingsPacket(gravelDisabled, sandDisabled));
    }

    /**
     * Reads the server's current values for this player and sends them as a sync packet.
     */
    public static void syncSettingsTo(ServerPlayer player) {
        CleanerSettings.Values values = CleanerSettings.getFor(player.getUUID());
        ServerPlayNetworking.send(player, new SyncCleanerSettingsPacket(values.gravelDisabled(), values.sandDisabled()));
    }
}
