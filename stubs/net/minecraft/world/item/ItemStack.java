// Stand-in for Minecraft's ItemStack: one item of a block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public record ItemStack(Block block) {
    @Override
    public String toString() {
        return this.block.toString();
    }
}
