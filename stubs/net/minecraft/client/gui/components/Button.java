// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class Button {
    private final OnPress onPress;
    private Component message;
    private int x;
    private int y;
    private int width;
    private int height;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) {
        return new Builder(new Button(message, onPress));
    }

    public Component getMessage() {
        return this.message;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    public void onPress() {
        this.onPress.onPress(this);
    }

    public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.fill(this.x, this.y, this.x + this.width, this.y + this.height, 0xFF555555);
        guiGraphics.centeredText(Minecraft.getInstance().font, this.message, this.x + this.width / 2, this.y + (this.height - 8) / 2, 0xFFFFFFFF);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Button button) {
        public Builder bounds(int x, int y, int width, int height) {
            this.button.x = x;
            this.button.y = y;
            this.button.width = width;
            this.button.height = height;
            return this;
        }

        /**
         * A button built without bounds is 0 by 0 here, where Minecraft's builder defaults to 150
         * by 20.
         */
        public Button build() {
            return this.button;
        }
    }
}
