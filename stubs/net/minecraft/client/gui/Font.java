// Stand-in for Minecraft's Font; the printed draw calls need no glyphs.
package net.minecraft.client.gui;

public class Font {
}
