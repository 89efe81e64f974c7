// Stand-in for Minecraft's GuiGraphicsExtractor: prints each draw call as one line.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        System.out.printf("fill %d,%d %d,%d %08X%n", minX, minY, maxX, maxY, color);
    }

    public void nextStratum() {
        System.out.println("stratum");
    }

    public void centeredText(Font font, Component text, int x, int y, int color) {
        System.out.printf("text \"%s\" %d,%d %08X%n", text.getString(), x, y, color);
    }
}
