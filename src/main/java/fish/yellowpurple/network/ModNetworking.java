/*
 * Registers the sword-upgrade payload for serverbound play, together with the server handler that
 * acts on it. register has to run before any client sends the payload. The handler validates the
 * slot and item, then repeats SwordUpgrades.tryUpgrade up to the requested count and stops at the
 * first refusal.
 */
package fish.yellowpurple.network;

import fish.yellowpurple.item.SwordUpgrades;
import fish.yellowpurple.item.YellowPurpleSwordItem;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/** C2S 网络注册集中点 */
public final class ModNetworking {
    private ModNetworking() {}

    public static void register() {
        PayloadTypeRegistry.serverboundPlay().register(UpgradeSwordPayload.TYPE,
                UpgradeSwordPayload.STREAM_CODEC);

        ServerPlayNetworking.registerGlobalReceiver(UpgradeSwordPayload.TYPE, (payload, context) -> {
            ServerPlayer player = context.player();
            int slot = payload.slot();
            // Slot indices outside the player's inventory are dropped without any reply.
            if (slot < 0 || slot >= player.getInventory().getContainerSize()) return;
            ItemStack stack = player.getInventory().getItem(slot);
            if (!(stack.getItem() instanceof YellowPurpleSwordItem)) return;
            // 限幅：避免客户端发超大值卡服务器
            int count = Math.max(1, Math.min(payload.count(), 2_000_000));
            for (int i = 0; i < count; i++) {
                // tryUpgrade returning false ends the loop early, so the count is an upper bound
                // rather than a promise.
                if (!SwordUpgrades.tryUpgrade(player, stack, payload.attr())) break;
            }
        });
    }
}
