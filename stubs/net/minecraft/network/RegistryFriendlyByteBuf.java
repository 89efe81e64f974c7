// Stand-in for Minecraft's RegistryFriendlyByteBuf: a growing heap buffer of Netty.
package net.minecraft.network;

import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

public class RegistryFriendlyByteBuf extends UnpooledHeapByteBuf {
    public RegistryFriendlyByteBuf(ByteBufAllocator allocator) {
        super(allocator, 16, Integer.MAX_VALUE);
    }
}
