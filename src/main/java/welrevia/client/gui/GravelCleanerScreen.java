/*
 * Client screen that toggles two flags held in CleanerSettings. Opening it asks the server for the
 * current values. Each click flips one flag, stores it locally, sends both flags to the server and
 * shows a saved status. Labels are rebuilt on every render pass, so a late sync reply still shows
 * up, and the game keeps running underneath.
 */
package welrevia.client.gui;

import welrevia.network.ModNetwork;
import welrevia.util.CleanerSettings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

@Environment(EnvType.CLIENT)
public class GravelCleanerScreen extends Screen {
    /**
     * The panel is 230x132 and centered on screen; buttons are 180 wide, so centering them inside
     * the panel leaves a 25-pixel margin on each side.
     */
    private static final int PANEL_WIDTH = 230;
    private static final int PANEL_HEIGHT = 132;
    private static final int BUTTON_WIDTH = 180;
    private static final int BUTTON_HEIGHT = 20;

    /**
     * The status line starts with the generic status text and switches to the saved text after the
     * first toggle.
     */
    private Component status = Component.translatable("gui.gravel_fps_fix.cleaner.status");
    private Button gravelButton;
    private Button sandButton;
    private Button closeButton;

    public GravelCleanerScreen() {
        super(Component.translatable("gui.gravel_fps_fix.cleaner.title"));
    }

    @Override
    protected void init() {
        // The reply arrives later on the client thread, so labels drawn now may still show the
        // previous local values.
        ModNetwork.requestSettings();

        int panelX = (this.width - PANEL_WIDTH) / 2;
        int panelY = (this.height - PANEL_HEIGHT) / 2;
        int buttonX = panelX + (PANEL_WIDTH - BUTTON_WIDTH) / 2;
        // Buttons stack at panel top +46, +70 and +100: the first pair is 4 pixels apart, and the
        // close button gets a 10-pixel gap.
        int buttonY = panelY + 46;

        this.gravelButton = this.addRenderableWidget(Button.builder(Component.empty(), button -> this.toggleGravel())
                .bounds(buttonX, buttonY, BUTTON_WIDTH, BUTTON_HEIGHT)
                .build());

        this.sandButton = this.addRenderableWidget(Button.builder(Component.empty(), button -> this.toggleSand())
                .bounds(buttonX, buttonY + 24, BUTTON_WIDTH, BUTTON_HEIGHT)
                .build());

        this.closeButton = this.addRenderableWidget(Button.builder(Component.translatable("gui.gravel_fps_fix.cleaner.close"), button -> this.onClose())
                .bounds(buttonX, buttonY + 54, BUTTON_WIDTH, BUTTON_HEIGHT)
                .build());

        this.updateButtonLabels();
    }

    /**
     * Each toggle passes both flags and flips only one, because the setter and the packet always
     * carry the full pair.
     */
    private void toggleGravel() {
        this.setSettings(!CleanerSettings.isGravelDisabled(), CleanerSettings.isSandDisabled());
    }

    private void toggleSand() {
        this.setSettings(CleanerSettings.isGravelDisabled(), !CleanerSettings.isSandDisabled());
    }

    /**
     * The local update comes before the send so the labels change immediately; the server later
     * echoes its stored values back through a sync packet.
     */
    private void setSettings(boolean gravelDisabled, boolean sandDisabled) {
        CleanerSettings.setLocal(gravelDisabled, sandDisabled);
        ModNetwork.setSettings(gravelDisabled, sandDisabled);
        this.status = Component.translatable("gui.gravel_fps_fix.cleaner.saved");
        this.updateButtonLabels();
    }

    private void updateButtonLabels() {
        if (this.gravelButton != null) {
            this.gravelButton.setMessage(this.toggleMessage("gui.gravel_fps_fix.cleaner.gravel", CleanerSettings.isGravelDisabled()));
        }

        if (this.sandButton != null) {
            this.sandButton.setMessage(this.toggleMessage("gui.gravel_fps_fix.cleaner.sand", CleanerSettings.isSandDisabled()));
        }
    }

    /**
     * Builds, for example, the gravel key with the disabled or enabled text as its argument, so
     * translations place the state inside the label.
     */
    private Component toggleMessage(String key, boolean disabled) {
        return Component.translatable(
                key,
                Component.translatable(disabled ? "gui.gravel_fps_fix.cleaner.disabled" : "gui.gravel_fps_fix.cleaner.enabled")
        );
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.updateButtonLabels();

        int panelX = (this.width - PANEL_WIDTH) / 2;
        int panelY = (this.height - PANEL_HEIGHT) / 2;

        // A translucent dark body, then a 1-pixel light top edge and a 1-pixel dark bottom edge.
        guiGraphics.fill(panelX, panelY, panelX + PANEL_WIDTH, panelY + PANEL_HEIGHT, 0xCC111820);
        guiGraphics.fill(panelX, panelY, panelX + PANEL_WIDTH, panelY + 1, 0xFF6A7D8F);
        guiGraphics.fill(panelX, panelY + PANEL_HEIGHT - 1, panelX + PANEL_WIDTH, panelY + PANEL_HEIGHT, 0xFF05080B);

        guiGraphics.nextStratum();

        guiGraphics.centeredText(this.font, this.title, this.width / 2, panelY + 10, 0xFFFFFFFF);
        guiGraphics.centeredText(this.font, this.status, this.width / 2, panelY + 28, 0xFFC9D3DC);

        guiGraphics.nextStratum();

        this.gravelButton.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
        this.sandButton.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
        this.closeButton.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
