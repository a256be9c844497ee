/*
 * Client entry point: it registers entity renderers, then installs a screen hook. Pressing G over
 * a yellow-purple sword in the player's own inventory, while a container screen is open, opens
 * SwordUpgradeScreen for that inventory slot. The key listener is attached to each container
 * screen after it initializes, so every newly opened screen gets its own listener.
 */
package fish.yellowpurple.client;

import fish.yellowpurple.client.gui.SwordUpgradeScreen;
import fish.yellowpurple.client.mixin.AbstractContainerScreenAccessor;
import fish.yellowpurple.client.registry.ModEntityRenderers;
import fish.yellowpurple.item.YellowPurpleSwordItem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;

public class YellowPurpleFishClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// 实体渲染器
		ModEntityRenderers.register();

		// G 键 → 升级面板。用事件式（AfterInit + afterKeyPress）只增加监听，不消耗按键。
		registerSwordPanelKey();
	}

	/** 在容器界面中悬停于玩家背包里的黄紫剑并按 G 时，打开该剑的升级面板。 */
	private void registerSwordPanelKey() {
		ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
			if (!(screen instanceof AbstractContainerScreen)) return;
			ScreenKeyboardEvents.afterKeyPress(screen).register((scr, key) -> {
				// Key code 71 is G in GLFW; any other key returns without acting.
				if (key.key() != 71) return;
				Slot hovered = ((AbstractContainerScreenAccessor) scr).yapf$getHoveredSlot();
				if (hovered == null) return;
				// Slots of the opened container, such as a chest, are rejected, so
				// getContainerSlot() below is always an index into the player inventory, which is
				// where SwordUpgradeScreen reads the sword.
				if (hovered.container != Minecraft.getInstance().player.getInventory()) return;
				if (!(hovered.getItem().getItem() instanceof YellowPurpleSwordItem)) return;
				Minecraft.getInstance().setScreen(new SwordUpgradeScreen(hovered.getContainerSlot()));
			});
		});
	}
}
