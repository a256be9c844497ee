// Stand-in for Minecraft's GuiGraphicsExtractor.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;

/**
 * Records text and fill calls instead of drawing, unlike Minecraft's.
 */
public class GuiGraphicsExtractor {
    public final List<String> texts = new ArrayList<>();
    public final List<int[]> fills = new ArrayList<>();

    public void fill(int x1, int y1, int x2, int y2, int color) {
        fills.add(new int[] {x1, y1, x2, y2, color});
    }

    public void text(Font font, Component text, int x, int y, int color) { texts.add(text.getString()); }

    public void text(Font font, String text, int x, int y, int color) { texts.add(text); }

    public void centeredText(Font font, Component text, int x, int y, int color) { texts.add(text.getString()); }
}
