/*
 * Serverbound payload carrying both flags; the server stores them for the sender and replies with
 * a sync packet. The codec writes gravelDisabled and then sandDisabled as one boolean each, and
 * reads them back in that order.
 */
package welrevia.network;

import welrevia.WelreViaMod;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record SetCleanerSettingsPacket(boolean gravelDisabled, boolean sandDisabled) implements CustomPacketPayload {
    public static final Type<SetCleanerSettingsPacket> TYPE = new Type<>(Identifier.fromNamespaceAndPath(WelreViaMod.MODID, "set_settings"));
    public static final StreamCodec<RegistryFriendlyByteBuf, SetCleanerSettingsPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, SetCleanerSettingsPacket::gravelDisabled,
            ByteBufCodecs.BOOL, SetCleanerSettingsPacket::sandDisabled,
            SetCleanerSettingsPacket::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
