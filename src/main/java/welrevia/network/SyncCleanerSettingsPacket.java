/*
 * Clientbound payload with the server's stored flags for one player, applied to the client's local
 * settings. Its wire layout matches the set packet, gravel flag then sand flag as two booleans,
 * but its separate type id keeps the two directions apart.
 */
package welrevia.network;

import welrevia.WelreViaMod;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record SyncCleanerSettingsPacket(boolean gravelDisabled, boolean sandDisabled) implements CustomPacketPayload {
    public static final Type<SyncCleanerSettingsPacket> TYPE = new Type<>(Identifier.fromNamespaceAndPath(WelreViaMod.MODID, "sync_settings"));
    public static final StreamCodec<RegistryFriendlyByteBuf, SyncCleanerSettingsPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, SyncCleanerSettingsPacket::gravelDisabled,
            ByteBufCodecs.BOOL, SyncCleanerSettingsPacket::sandDisabled,
            SyncCleanerSettingsPacket::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
