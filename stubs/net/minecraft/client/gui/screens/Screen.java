// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected final Font font = Minecraft.getInstance().font;
    public int width;
    public int height;
    private final List<Button> children = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
    }

    public final void init(int width, int height) {
        this.width = width;
        this.height = height;
        this.children.clear();
        this.init();
    }

    protected void init() {
    }

    protected <T extends Button> T addRenderableWidget(T widget) {
        this.children.add(widget);
        return widget;
    }

    public List<Button> children() {
        return this.children;
    }

    public void onClose() {
        Minecraft.getInstance().gui.setScreen(null);
    }

    public boolean isPauseScreen() {
        return true;
    }

    public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (Button child : this.children) {
            child.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
        }
    }
}
