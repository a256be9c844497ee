/*
 * Boots the mod through Host and checks what the common and client entrypoints leave in the
 * registries and event lists. On the common side that means items, the tab, the fish entity type
 * and its attributes, the loot hook and the upgrade payload. On the client side it means the model
 * layer, the renderer, the screen hook and the fishing-hook mixin. Both tests share the startup
 * done in @BeforeAll.
 */
package fish.yellowpurple;

import static org.junit.jupiter.api.Assertions.*;

import fish.yellowpurple.client.*;
import fish.yellowpurple.client.duck.*;
import fish.yellowpurple.network.*;
import fish.yellowpurple.registry.*;

import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.fabric.api.client.screen.v1.*;
import net.fabricmc.fabric.api.loot.v3.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

import org.junit.jupiter.api.*;

class StartTest {
    @BeforeAll
    static void start() throws Exception { Host.start(); }

    @Test
    void mainStartRegistersItemsTabFishLootAndPayload() {
        // Counts item keys in the mod's namespace; the four match the fish, rod, sword and apple
        // that the tab lists.
        assertEquals(4, BuiltInRegistries.ITEM.keySet().stream()
                .filter(k -> k.location().namespace().equals(YellowPurpleFish.MOD_ID)).count());
        assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.keySet().contains(ModItems.TAB_KEY));
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getOrThrow(ModEntities.YELLOW_PURPLE_FISH_KEY).value();
        assertEquals(MobCategory.WATER_AMBIENT, type.getCategory());
        assertEquals(0.65F, type.getWidth());
        assertEquals(0.5F, type.getHeight());
        // Reads the defaults through a spawned fish, which also checks that its attribute set was
        // registered.
        var fish = Host.fish(new ServerLevel(), 0, 0, 0);
        assertEquals(20, fish.getAttributeValue(Attributes.MAX_HEALTH));
        assertEquals(0.8, fish.getAttributeValue(Attributes.MOVEMENT_SPEED));
        assertEquals(2, fish.getAttributeValue(Attributes.ATTACK_DAMAGE));
        assertEquals(6, fish.getAttributeValue(Attributes.FOLLOW_RANGE));
        // Exactly one listener is expected, so a repeated registration at startup would fail here.
        assertEquals(1, LootTableEvents.MODIFY.listeners().size());
        assertTrue(PayloadTypeRegistry.serverboundPlay().types().contains(UpgradeSwordPayload.TYPE));
    }

    @Test
    void clientStartRegistersLayerRendererAndKeyListenerWithMixinsApplied() {
        // The layer location prints as namespace:path#layer.
        assertEquals("yellow-and-purple-fish:yellow_purple_fish#main", ModModelLayers.YELLOW_PURPLE_FISH.toString());
        assertTrue(ModelLayerRegistry.LAYERS.containsKey(ModModelLayers.YELLOW_PURPLE_FISH));
        assertTrue(EntityRenderers.PROVIDERS.containsKey(ModEntities.YELLOW_PURPLE_FISH));
        assertEquals(1, ScreenEvents.AFTER_INIT.listeners().size());
        // Passes only if the mixin has added the duck interface to the vanilla render state.
        assertInstanceOf(YapfHookStateAccess.class, new FishingHookRenderState());
    }
}
