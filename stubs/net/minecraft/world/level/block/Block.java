// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final String name;
    /**
     * Each block has one state, unlike Minecraft's state sets.
     */
    private final BlockState defaultBlockState = new BlockState(this);

    public Block(String name) {
        this.name = name;
    }

    public BlockState defaultBlockState() {
        return this.defaultBlockState;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
