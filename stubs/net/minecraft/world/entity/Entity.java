// Stand-in for Minecraft's Entity, standing still at its position.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
    private final ServerLevel level;
    private final UUID uuid;
    private final double x;
    private final double y;
    private final double z;
    private final AABB box;

    protected Entity(ServerLevel level, UUID uuid, double x, double y, double z, double width, double height) {
        this.level = level;
        this.uuid = uuid;
        this.x = x;
        this.y = y;
        this.z = z;
        this.box = new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public UUID getUUID() {
        return this.uuid;
    }

    public ServerLevel level() {
        return this.level;
    }

    public AABB getBoundingBox() {
        return this.box;
    }

    public void discard() {
        this.level.getAllEntities().remove(this);
    }

    /**
     * Unlike Minecraft, this skips the empty-stack check that returns null and sets no pickup
     * delay.
     */
    public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
        ItemEntity item = new ItemEntity(level, this.x, this.y, this.z, stack);
        level.addFreshEntity(item);
        return item;
    }

    @Override
    public String toString() {
        return this.x + " " + this.y + " " + this.z;
    }
}
