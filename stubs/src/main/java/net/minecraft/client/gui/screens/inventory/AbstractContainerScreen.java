// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen extends Screen {
    private final List<Slot> slots;
    private Slot hoveredSlot;

    protected AbstractContainerScreen(Component title, List<Slot> slots) {
        super(Minecraft.getInstance(), Minecraft.getInstance().font, title);
        this.slots = slots;
    }

    /** The slot whose 16 x 16 square holds the cursor becomes the hovered one. */
    public void mouseMoved(double x, double y) {
        hoveredSlot = null;
        for (Slot s : slots) { if (x >= s.x && x < s.x + 16 && y >= s.y && y < s.y + 16) hoveredSlot = s; }
    }
}
