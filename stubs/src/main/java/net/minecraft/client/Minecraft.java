// Stand-in for Minecraft's client.
package net.minecraft.client;

import java.util.*;
import net.fabricmc.fabric.api.client.screen.v1.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.input.*;
import net.minecraft.server.level.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** Client and integrated server share one JVM here, so the local player is the server's player. */
    public ServerPlayer player;
    public final Font font = new Font();
    public Screen screen;
    public int guiWidth = 320, guiHeight = 240;

    public static Minecraft getInstance() { return INSTANCE; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen == null) return;
        screen.init(guiWidth, guiHeight);
        for (ScreenEvents.AfterInit listener : List.copyOf(ScreenEvents.AFTER_INIT.listeners())) {
            listener.afterInit(this, screen, guiWidth, guiHeight);
        }
    }

    /** A key pressed while a screen is open: the screen first, then its after-key-press listeners. */
    public void keyPress(int key) {
        Screen current = screen;
        if (current == null) return;
        KeyEvent event = new KeyEvent(key);
        current.keyPressed(event);
        for (ScreenKeyboardEvents.AfterKeyPress listener : List.copyOf(ScreenKeyboardEvents.afterKeyPress(current).listeners())) {
            listener.afterKeyPress(current, event);
        }
    }

    public void tick() { if (screen != null) screen.tick(); }
}
