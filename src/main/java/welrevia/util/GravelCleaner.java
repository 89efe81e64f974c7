/*
 * Removes falling gravel, sand and red sand entities near a server player, according to that
 * player's CleanerSettings.Values, and gives each one back as a dropped item.
 * removeDisabledFallingBlocksAround asks the level for FallingBlockEntity instances inside the
 * player's box grown by 96 blocks. It filters them with matchesDisabledBlocks, then for each match
 * drops an item stack of the block and discards the entity. It returns how many entities it
 * removed.
 */
package welrevia.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;

public final class GravelCleaner {
    private static final double PLAYER_CLEAN_RADIUS = 96.0D;
    private static final EntityTypeTest<Entity, FallingBlockEntity> FALLING_BLOCKS = EntityTypeTest.forClass(FallingBlockEntity.class);

    private GravelCleaner() {
    }

    public static int removeDisabledFallingBlocksAround(ServerPlayer player, CleanerSettings.Values settings) {
        // Returning early skips the entity query when nothing is disabled, so ALLOW_ALL always
        // yields 0.
        if (!settings.hasDisabledTarget()) {
            return 0;
        }

        ServerLevel level = player.level();
        // inflate grows every face by 96, so the box spans the player's width plus 192 blocks on
        // each horizontal axis.
        AABB area = player.getBoundingBox().inflate(PLAYER_CLEAN_RADIUS);
        int removed = 0;

        for (FallingBlockEntity entity : level.getEntities(FALLING_BLOCKS, area, candidate -> matchesDisabledBlocks(candidate, settings))) {
            // Dropping the block as an item means a cleared falling block is returned rather than
            // lost.
            dropBlockItem(level, entity);
            entity.discard();
            removed++;
        }

        return removed;
    }

    private static boolean matchesDisabledBlocks(FallingBlockEntity entity, CleanerSettings.Values settings) {
        BlockState state = entity.getBlockState();
        // The sand flag covers both SAND and RED_SAND; for example, Values(false, true) clears
        // falling red sand but leaves falling gravel alone.
        return (settings.gravelDisabled() && state.is(Blocks.GRAVEL))
                || (settings.sandDisabled() && (state.is(Blocks.SAND) || state.is(Blocks.RED_SAND)));
    }

    private static void dropBlockItem(ServerLevel level, FallingBlockEntity entity) {
        // Drops exactly one item of the falling block's type at the entity's position.
        entity.spawnAtLocation(level, new ItemStack(entity.getBlockState().getBlock()));
    }
}
