// Stand-in for Minecraft's Gui, holding the open screen.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screens.Screen;

public class Gui {
    public Screen screen;

    // Null closes the screen; a new one is laid out at 430x240.
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(430, 240);
        }
    }
}
