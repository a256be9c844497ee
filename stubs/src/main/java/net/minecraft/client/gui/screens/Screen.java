// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
    protected final Minecraft minecraft;
    protected final Font font;
    protected final Component title;
    public int width, height;

    protected Screen(Minecraft minecraft, Font font, Component title) {
        this.minecraft = minecraft;
        this.font = font;
        this.title = title;
    }

    public void init(int width, int height) { this.width = width; this.height = height; }

    public boolean isPauseScreen() { return true; }
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {}
    /**
     * Always false here; Minecraft's handles Escape, closing the screen, and focus navigation.
     */
    public boolean keyPressed(KeyEvent event) { return false; }
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) { return false; }
    public boolean mouseReleased(MouseButtonEvent event) { return false; }
    public void tick() {}
}
