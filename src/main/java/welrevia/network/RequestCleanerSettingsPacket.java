/*
 * Empty serverbound payload asking the server to send back this player's current flags. Its unit
 * codec writes no bytes and always decodes to the single shared instance passed to it.
 */
package welrevia.network;

import welrevia.WelreViaMod;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record RequestCleanerSettingsPacket() implements CustomPacketPayload {
    public static final Type<RequestCleanerSettingsPacket> TYPE = new Type<>(Identifier.fromNamespaceAndPath(WelreViaMod.MODID, "request_settings"));
    public static final StreamCodec<RegistryFriendlyByteBuf, RequestCleanerSettingsPacket> STREAM_CODEC = StreamCodec.unit(new RequestCleanerSettingsPacket());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
