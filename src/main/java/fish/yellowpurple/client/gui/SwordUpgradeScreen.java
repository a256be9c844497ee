/*
 * Draws an upgrade panel for the sword in one player-inventory slot and turns clicks on its three
 * [+] buttons into UpgradeSwordPayload packets. Each frame re-reads the stack through sword() and
 * asks SwordUpgrades for the current value, cost, next increment and maximum of attributes 0 to 2.
 * A click sends one upgrade and records the held attribute; tick() then keeps sending growing
 * batches until mouseReleased clears it. rowY and plusX are shared by drawing and hit-testing, so
 * the buttons and their click areas line up.
 */
package fish.yellowpurple.client.gui;

import fish.yellowpurple.item.SwordUpgrades;
import fish.yellowpurple.item.YellowPurpleSwordItem;
import fish.yellowpurple.network.UpgradeSwordPayload;
import fish.yellowpurple.registry.ModItems;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * 黄紫剑升级面板：背包中指定槽位那把剑的三项属性，各有一个 [+] 按钮，
 * 点击升级一次，按住则越升越快。
 */
public class SwordUpgradeScreen extends Screen {

    /**
     * Indexed by attribute number 0, 1 or 2, the same index passed to SwordUpgrades and sent in
     * the payload.
     */
    private static final String[] NAMES = {"攻击伤害", "攻击速度", "攻击距离"};

    /**
     * Index into the player's inventory, not a menu slot; the stack is looked up again on every
     * use, so it reflects later moves.
     */
    private final int slot;

    // 长按连点状态：记住按住的是哪一项、按住几 tick
    private int heldAttr = -1;
    /**
     * heldAttr of -1 means no button is held; heldTicks restarts at 0 on each new click.
     */
    private int heldTicks = 0;

    public SwordUpgradeScreen(int slot) {
        super(Minecraft.getInstance(), Minecraft.getInstance().font, Component.literal("黄紫剑 · 升级"));
        this.slot = slot;
    }

    @Override
    public boolean isPauseScreen() {
        return false; // 不暂停游戏
    }

    private ItemStack sword() {
        return Minecraft.getInstance().player.getInventory().getItem(slot);
    }

    private int rowY(int attr) {
        // Rows are 34 pixels apart, starting 50 above the centre; at height 240, attr 2 sits at y
        // = 120 - 50 + 68 = 138.
        return height / 2 - 50 + attr * 34;
    }

    private int plusX() {
        return width / 2 + 90;
    }

    private boolean inPlus(double mx, double my, int attr) {
        int x = plusX(), y = rowY(attr);
        // The hit box is 22 wide and 20 tall (y-2 to y+18), the same rectangle that is filled as
        // the button background when drawing.
        return mx >= x && mx <= x + 22 && my >= y - 2 && my <= y + 18;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(g, mouseX, mouseY, partialTick);

        // 深色面板 + 紫色描边 + 金色顶边，整窗作一个面板
        int px = width / 2 - 130;              // 文字左对齐 x
        int left = px - 12;
        int top = height / 2 - 72;
        int right = plusX() + 34;
        int bottom = height / 2 + 70;
        g.fill(left - 2, top - 2, right + 2, bottom + 2, 0xFF8B2FD6);
        g.fill(left, top, right, bottom, 0xF21A0026);
        g.fill(left, top, right, top + 2, 0xFFFFC400);

        // 标题：黄紫剑 · 升级（渐变）
        g.centeredText(font, ModItems.gradientName("黄紫剑 · 升级"), width / 2, height / 2 - 64, 0xFFFFFFFF);

        ItemStack s = sword();
        // If the slot no longer holds a yellow-purple sword, for example after it was moved or
        // dropped, only a notice is drawn and no rows or buttons appear.
        if (!(s.getItem() instanceof YellowPurpleSwordItem)) {
            g.centeredText(font, Component.literal("(剑不见了)"), width / 2, height / 2, 0xFFFF5555);
            return;
        }

        for (int attr = 0; attr < 3; attr++) {
            double cur = SwordUpgrades.get(s, attr);
            int n = SwordUpgrades.cost(attr, cur);
            double inc = SwordUpgrades.increment(attr, cur);
            // Compared with >=, so a value above the maximum also shows as full and greys out the
            // button.
            boolean maxed = cur >= SwordUpgrades.max(attr);

            String line = NAMES[attr] + ": " + trim(cur)
                    + (maxed ? "  (已满)"
                            : "  下一级 +" + trim(inc) + "  花 " + n + "黄+" + n + "紫");
            g.text(font, ModItems.gradientName(line), px, rowY(attr), 0xFFFFFFFF); // 属性行渐变

            // “+” 按钮（金色边框 + 紫色底；满时变暗）
            int x = plusX(), y = rowY(attr);
            g.fill(x - 1, y - 3, x + 23, y + 19, 0xFFFFC400);          // 金色边
            g.fill(x, y - 2, x + 22, y + 18, maxed ? 0xFF3A2A45 : 0xFF7A1FB0); // 底色
            g.text(font, "+", x + 7, y, maxed ? 0xFF806A90 : 0xFFFFD400); // 金+
        }

        g.centeredText(font,
                ModItems.gradientName("点[+]升级 · 按住[+]越按越快 · Esc关闭"),
                width / 2, height / 2 + 56, 0xFFFFFFFF); // 底部渐变提示
    }

    private static String trim(double v) {
        // Whole finite numbers print without decimals (7.0 becomes "7"), and others print with one
        // decimal (1.5 stays "1.5"). Infinity is excluded because Math.floor(Infinity) equals
        // Infinity and the long cast would print Long.MAX_VALUE instead.
        if (v == Math.floor(v) && !Double.isInfinite(v)) return String.valueOf((long) v);
        return String.format("%.1f", v);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        // Only the left button (0) starts an upgrade; other buttons fall through to the default
        // handling.
        if (event.button() == 0) {
            for (int attr = 0; attr < 3; attr++) {
                if (inPlus(event.x(), event.y(), attr)) {
                    send(attr, 1);           // 单击先发 1 次
                    heldAttr = attr;         // 之后按住会由 tick 持续连点
                    heldTicks = 0;
                    return true;
                }
            }
        }
        return super.mouseClicked(event, doubleClick);
    }

    @Override
    public boolean mouseReleased(MouseButtonEvent event) {
        // Any button release stops the repeat, whichever button it is and wherever the cursor is.
        heldAttr = -1;
        return super.mouseReleased(event);
    }

    @Override
    public void tick() {
        super.tick();
        if (heldAttr >= 0) {
            heldTicks++;
            if (heldTicks >= 6) {            // 约 0.3s 延迟，避免误连点
                // The batch size doubles every 8 ticks and is truncated to an int: tick 6 sends 1,
                // tick 14 sends 2, tick 22 sends 4 and tick 30 sends 8. From tick 166 onward, 2^20
                // exceeds the cap, so each tick sends 1,000,000.
                int count = (int) Math.min(Math.pow(2, (heldTicks - 6) / 8.0), 1_000_000); // 越按越快(封顶 1,000,000 次/tick)
                send(heldAttr, count);
            }
        }
    }

    private void send(int attr, int count) {
        // Each call sends a single packet carrying the batch count, so even a long hold sends at
        // most one packet per tick.
        ClientPlayNetworking.send(new UpgradeSwordPayload(slot, attr, count));
    }
}
