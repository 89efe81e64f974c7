// Stand-in for Fabric API's ClientPlayNetworking, connected to the integrated server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
    private static final Map<CustomPacketPayload.Type<?>, PlayPayloadHandler> RECEIVERS = new HashMap<>();

    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        RECEIVERS.put(type, handler);
    }

    public static void send(CustomPacketPayload payload) {
        Minecraft client = Minecraft.getInstance();
        if (client.player == null) {
            throw new IllegalStateException("Cannot send packets when not in game!");
        }

        MinecraftServer server = client.getSingleplayerServer();
        CustomPacketPayload received = PayloadTypeRegistry.serverboundPlay().transmit(payload);
        // The server handler runs within this call, after an encode and decode round trip; Fabric
        // sends over the connection and handles it later on the server thread.
        ServerPlayNetworking.receive(server, server.getPlayerList().getPlayer(client.player.getUUID()), received);
    }

    public static void receive(CustomPacketPayload payload) {
        PlayPayloadHandler handler = RECEIVERS.get(payload.type());
        if (handler != null) {
            handler.receive(payload, new Context(Minecraft.getInstance()));
        }
    }

    public interface PlayPayloadHandler<T extends CustomPacketPayload> {
        void receive(T payload, Context context);
    }

    public record Context(Minecraft client) {
    }
}
