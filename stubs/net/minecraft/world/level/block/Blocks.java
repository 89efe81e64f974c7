// Stand-in for Minecraft's Blocks: the falling blocks the mod and the game stand-in use.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block GRAVEL = new Block("gravel");
    public static final Block SAND = new Block("sand");
    public static final Block RED_SAND = new Block("red_sand");
    public static final Block ANVIL = new Block("anvil");
}
