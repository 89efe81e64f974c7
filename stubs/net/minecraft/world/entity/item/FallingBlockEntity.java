// Stand-in for Minecraft's FallingBlockEntity.
package net.minecraft.world.entity.item;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    private final BlockState blockState;

    public FallingBlockEntity(ServerLevel level, double x, double y, double z, BlockState blockState) {
        // This entity never falls, lands or places its block, unlike Minecraft's.
        super(level, UUID.randomUUID(), x, y, z, 0.98D, 0.98D);
        this.blockState = blockState;
    }

    public BlockState getBlockState() {
        return this.blockState;
    }
}
