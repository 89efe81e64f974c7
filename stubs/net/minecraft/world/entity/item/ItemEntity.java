// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ItemEntity extends Entity {
    private final ItemStack item;

    public ItemEntity(ServerLevel level, double x, double y, double z, ItemStack item) {
        // Unlike Minecraft's constructor, this gives the item no random initial motion.
        super(level, UUID.randomUUID(), x, y, z, 0.25D, 0.25D);
        this.item = item;
    }

    public ItemStack getItem() {
        return this.item;
    }
}
