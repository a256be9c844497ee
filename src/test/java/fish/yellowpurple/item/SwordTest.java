/*
 * Checks the upgradable sword end to end, with the sword kept in inventory slot 0. It covers the
 * tooltip, the upgrade payload through the stubbed network path, and the G key over inventory
 * slots. It also covers the upgrade panel's drawing, clicking and hold-to-repeat, plus an extra
 * hit once stored damage passes the attribute cap. Dye for costs sits in slots 1 and 2, and
 * attribute indexes are 0 damage, 1 speed, 2 range. Each step seen here adds 0.1 for one yellow
 * and one purple dye, with no dye taken in creative mode.
 */
package fish.yellowpurple.item;

import static org.junit.jupiter.api.Assertions.*;

import fish.yellowpurple.*;
import fish.yellowpurple.client.gui.*;
import fish.yellowpurple.network.*;
import fish.yellowpurple.registry.*;

import java.util.*;

import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.input.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;

import org.junit.jupiter.api.*;

class SwordTest {
    private final Minecraft mc = Minecraft.getInstance();
    private final ServerLevel level = new ServerLevel();
    private ServerPlayer player;
    private Inventory inv;

    @BeforeAll
    static void start() throws Exception { Host.start(); }

    @BeforeEach
    void swordInSlot0() {
        // Host.player also makes this the client player, which the stub ClientPlayNetworking sends
        // as.
        player = Host.player(level);
        inv = player.getInventory();
        inv.setItem(0, new ItemStack(ModItems.YELLOW_PURPLE_SWORD));
    }

    private void dye(int yellow, int purple) {
        inv.setItem(1, new ItemStack(Items.YELLOW_DYE, yellow));
        inv.setItem(2, new ItemStack(Items.PURPLE_DYE, purple));
    }

    /**
     * Stored value of attribute attr on the slot-0 sword, as SwordUpgrades reads it.
     */
    private double value(int attr) {
        return SwordUpgrades.get(inv.getItem(0), attr);
    }

    private void assertDye(int yellow, int purple) {
        assertEquals(yellow, inv.getItem(1).getCount());
        assertEquals(purple, inv.getItem(2).getCount());
    }

    private List<String> tooltip() {
        List<String> lines = new ArrayList<>();
        ItemStack sword = inv.getItem(0);
        sword.getItem().appendHoverText(sword, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, c -> lines.add(c.getString()), TooltipFlag.NORMAL);
        return lines;
    }

    @Test
    void tooltipShowsValuesAndFollowsAnUpgrade() {
        // Base values: damage 3, speed 2 per second, reach 3 blocks, and the sword is unbreakable.
        assertEquals(List.of("", "在手上时:", "攻击伤害 3", "攻击速度 2/秒", "实体交互距离 3格", "无法破坏"), tooltip());
        // Creative mode lets the upgrade through with no dye present.
        player.getAbilities().instabuild = true;
        SwordUpgrades.tryUpgrade(player, inv.getItem(0), SwordUpgrades.DAMAGE);
        assertEquals("攻击伤害 3.1", tooltip().get(2));
    }

    @Test
    void payloadUpgradesDamageOnTheServerAndTakesDye() {
        dye(10, 10);
        // Slot 0, damage, five steps: 3.0 + 5 × 0.1 = 3.5, costing five of each dye.
        ClientPlayNetworking.send(new UpgradeSwordPayload(0, 0, 5));
        assertEquals(3.5, value(0), 1e-9);
        // The modifier holds 2.5, which is the stored 3.5 less the player's base attack damage of
        // 1.
        assertEquals(2.5, inv.getItem(0).get(DataComponents.ATTRIBUTE_MODIFIERS).modifiers().get(0).modifier().amount(), 1e-9);
        assertDye(5, 5);
    }

    @Test
    void aShortfallInOneColourStopsAndTakesNeither() {
        dye(10, 2);
        // Three speed steps with only two purple dye: two succeed (2.0 → 2.2) and the third takes
        // nothing, leaving 8 yellow and 0 purple.
        ClientPlayNetworking.send(new UpgradeSwordPayload(0, 1, 3));
        assertEquals(2.2, value(1), 1e-9);
        assertDye(8, 0);
    }

    @Test
    void creativeTakesNoDyeAndCountZeroCountsAsOne() {
        dye(10, 10);
        // A count of 0 is treated as one step: damage 3.1, one dye of each spent.
        ClientPlayNetworking.send(new UpgradeSwordPayload(0, 0, 0));
        assertEquals(3.1, value(0), 1e-9);
        player.getAbilities().instabuild = true;
        // Ten range steps in creative: 3 → 4, with dye still at 9 and 9.
        ClientPlayNetworking.send(new UpgradeSwordPayload(0, 2, 10));
        assertEquals(4, value(2), 1e-9);
        assertDye(9, 9);
    }

    @Test
    void receiverIgnoresBadSlotsNonSwordsAndMaxedValues() {
        dye(10, 10);
        // Range stored at 64 counts as maxed, so a further range step is refused.
        CustomData.update(DataComponents.CUSTOM_DATA, inv.getItem(0), t -> t.putDouble("yp_range", 64));
        // Slots -1 and 41 are rejected, and slot 1 holds yellow dye rather than a sword.
        for (int slot : new int[] {-1, 41, 1}) ClientPlayNetworking.send(new UpgradeSwordPayload(slot, 0, 1));
        ClientPlayNetworking.send(new UpgradeSwordPayload(0, 2, 1));
        // Nothing changed and no dye was spent.
        assertEquals(3, value(0));
        assertEquals(64, value(2));
        assertDye(10, 10);
    }

    private AbstractContainerScreen openContainer(Slot... slots) {
        // An anonymous screen holding only the given slots.
        AbstractContainerScreen screen = new AbstractContainerScreen(Component.literal("chest"), List.of(slots)) {};
        mc.setScreen(screen);
        return screen;
    }

    @Test
    void gKeyOverTheSwordOpensItsPanel() {
        AbstractContainerScreen screen = openContainer(new Slot(inv, 0, 10, 10));
        // Puts the pointer over the sword slot placed at (10, 10).
        screen.mouseMoved(12, 12);
        // Key 72 (GLFW H) does nothing; 71 (GLFW G) opens the panel.
        mc.keyPress(72);
        assertSame(screen, mc.screen);
        mc.keyPress(71);
        assertInstanceOf(SwordUpgradeScreen.class, mc.screen);
    }

    @Test
    void gKeyIgnoresChestSlotsAndOtherItems() {
        // A separate Inventory plays the chest. Its sword, the dye in the player's slot 1 and the
        // empty point at x 100 all fail to open the panel.
        Inventory chest = new Inventory(player);
        chest.setItem(0, new ItemStack(ModItems.YELLOW_PURPLE_SWORD));
        dye(1, 1);
        AbstractContainerScreen screen = openContainer(new Slot(chest, 0, 10, 10), new Slot(inv, 1, 30, 10));
        for (int x : new int[] {12, 32, 100}) {
            screen.mouseMoved(x, 12);
            mc.keyPress(71);
            assertSame(screen, mc.screen);
        }
    }

    private List<String> draw() {
        GuiGraphicsExtractor g = new GuiGraphicsExtractor();
        // Collects every string the current screen draws.
        mc.screen.extractRenderState(g, 0, 0, 0);
        return g.texts;
    }

    @Test
    void panelDrawsTheRowsAndAClickOnPlusSendsOneUpgrade() {
        dye(10, 10);
        mc.setScreen(new SwordUpgradeScreen(0));
        // Each row shows the current value, the +0.1 next step and its cost of one yellow and one
        // purple dye.
        assertTrue(draw().containsAll(List.of("攻击伤害: 3  下一级 +0.1  花 1黄+1紫",
                "攻击速度: 2  下一级 +0.1  花 1黄+1紫", "攻击距离: 3  下一级 +0.1  花 1黄+1紫")));
        // A click at (249, 78) does not upgrade; (261, 78) sends one damage upgrade.
        mc.screen.mouseClicked(new MouseButtonEvent(249, 78, 0), false);
        assertEquals(3, value(0));
        mc.screen.mouseClicked(new MouseButtonEvent(261, 78, 0), false);
        assertEquals(3.1, value(0), 1e-9);
        // With slot 0 emptied, the panel draws a sword-missing placeholder instead of rows.
        inv.setItem(0, ItemStack.EMPTY);
        assertTrue(draw().contains("(剑不见了)"));
    }

    @Test
    void holdingPlusRepeatsFasterUntilReleased() {
        player.getAbilities().instabuild = true;
        mc.setScreen(new SwordUpgradeScreen(0));
        // The press gives one step at once, reaching 3.1; ticks 1 to 5 add nothing.
        mc.screen.mouseClicked(new MouseButtonEvent(261, 78, 0), false);
        for (int t = 1; t <= 5; t++) mc.tick();
        assertEquals(3.1, value(0), 1e-9);
        // Ticks 6 to 13 add one step each, eight steps to 3.9; tick 14 adds two steps, reaching
        // 4.1.
        for (int t = 6; t <= 13; t++) mc.tick();
        assertEquals(3.9, value(0), 1e-9);
        mc.tick();
        assertEquals(4.1, value(0), 1e-9);
        // After the release event, further ticks add nothing.
        mc.screen.mouseReleased(new MouseButtonEvent(0, 0, 1));
        mc.tick();
        assertEquals(4.1, value(0), 1e-9);
    }

    @Test
    void extraHitPastTheDamageCap() {
        ItemStack sword = inv.getItem(0);
        // Stored damage of 5000 is far above the cap.
        CustomData.update(DataComponents.CUSTOM_DATA, sword, t -> t.putDouble("yp_damage", 5000));
        SwordUpgrades.applyAttributes(sword);
        var target = Host.fish(level, 1, 0, 0);
        target.setHealth(10000);
        // The attribute stops at 2048, yet the hit takes 5000 health off, so the excess over the
        // cap is dealt on top.
        assertEquals(2048, player.getAttributeValue(Attributes.ATTACK_DAMAGE));
        player.attack(target);
        assertEquals(5000, target.getHealth());
    }
}
