/*
 * Exercises the client-facing side after startup. It covers the tab title gradient and contents;
 * item names, food and durability components; the fish renderer's texture and tail animation; and
 * the bobber texture that the hook renderer picks for the rod's owner. Each test instance gets its
 * own ServerLevel, while Host state such as the client player is shared.
 */
package fish.yellowpurple.client;

import static org.junit.jupiter.api.Assertions.*;

import fish.yellowpurple.*;
import fish.yellowpurple.client.render.*;
import fish.yellowpurple.registry.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.material.*;

import org.junit.jupiter.api.*;

class ClientItemsTest {
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void start() throws Exception { Host.start(); }

    /**
     * Reads the RGB value of the i-th sibling of a gradient text.
     */
    private static int color(Component text, int i) {
        return text.getSiblings().get(i).getStyle().getColor().getValue();
    }

    @Test
    void tabHasTheGradientTitleTheFishIconAndFourItems() {
        Component title = ModItems.TAB.getDisplayName();
        assertEquals("白厄鱼", title.getString());
        // The gradient runs from purple 0xB23AE8 at index 0 to yellow 0xFFC400 at index 2 of the
        // three-character title.
        assertEquals(0xB23AE8, color(title, 0));
        assertEquals(0xFFC400, color(title, 2));
        // A one-character name still gets the start colour.
        assertEquals(0xB23AE8, color(ModItems.gradientName("鱼"), 0));
        assertTrue(ModItems.TAB.getIconItem().is(ModItems.YELLOW_PURPLE_FISH));
        // The list must match the tab's display order exactly.
        assertEquals(java.util.List.of(ModItems.YELLOW_PURPLE_FISH, ModItems.YELLOW_PURPLE_FISHING_ROD, ModItems.YELLOW_PURPLE_SWORD,
                ModItems.YELLOW_PURPLE_APPLE), ModItems.TAB.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void itemsCarryTheirNamesFoodAndDurability() {
        assertEquals("黄紫鱼", new ItemStack(ModItems.YELLOW_PURPLE_FISH).getHoverName().getString());
        assertEquals("黄紫苹果", new ItemStack(ModItems.YELLOW_PURPLE_APPLE).getHoverName().getString());
        assertEquals("黄紫钓鱼竿", new ItemStack(ModItems.YELLOW_PURPLE_FISHING_ROD).getHoverName().getString());
        ItemStack apple = new ItemStack(ModItems.YELLOW_PURPLE_APPLE);
        // Apple: nutrition 20, saturation 1.0, edible even when the player is not hungry; eating
        // takes 0.75 s.
        assertEquals(new FoodProperties(20, 1.0F, true), apple.get(DataComponents.FOOD));
        assertEquals(0.75F, apple.get(DataComponents.CONSUMABLE).consumeSeconds());
        // The rod is a vanilla FishingRodItem with 64 durability.
        assertInstanceOf(FishingRodItem.class, ModItems.YELLOW_PURPLE_FISHING_ROD);
        assertEquals(64, new ItemStack(ModItems.YELLOW_PURPLE_FISHING_ROD).get(DataComponents.MAX_DAMAGE));
    }

    @Test
    void fishRendererBakesItsLayerAndTheTailSwingsFasterOutOfWater() {
        // Builds the registered renderer through its provider, the same path the game takes.
        var renderer = (YellowPurpleFishRenderer) EntityRenderers.PROVIDERS.get(ModEntities.YELLOW_PURPLE_FISH)
                .create(new EntityRendererProvider.Context());
        var fish = Host.fish(level, 0, 64, 0);
        // tickCount 1 with partial tick 0 gives ageInTicks 1. The fin angle is then 0.45·sin(0.6)
        // ≈ 0.254 in water and 0.45·sin(1.2) ≈ 0.419 out of it, a gap of about 0.165 that clears
        // the 0.1 margin.
        fish.tickCount = 1;
        level.fluids.put(fish.blockPosition(), FluidState.WATER);
        // Here submit returns the texture used, which must be the mod's fish texture.
        assertEquals("yellow-and-purple-fish:textures/entity/yellow_purple_fish.png", renderer.submit(renderer.createRenderState(fish, 0)).toString());
        float inWater = renderer.getModel().root().getChild("tail_fin").yRot;
        // Removing the water makes inWater false for the next render state.
        level.fluids.clear();
        renderer.submit(renderer.createRenderState(fish, 0));
        assertTrue(renderer.getModel().root().getChild("tail_fin").yRot > inWater + 0.1F);
        // Both textures must ship on the classpath under the mod's assets folder.
        assertNotNull(ClassLoader.getSystemResource("assets/yellow-and-purple-fish/textures/entity/yellow_purple_fish.png"));
        assertNotNull(ClassLoader.getSystemResource("assets/yellow-and-purple-fish/textures/entity/fishing/fishing_hook.png"));
    }

    /**
     * Renders a hook owned by owner and returns the texture its submit callback received.
     */
    private String bobber(ServerPlayer owner) {
        FishingHookRenderer renderer = new FishingHookRenderer(new EntityRendererProvider.Context());
        StringBuilder texture = new StringBuilder();
        renderer.submit(renderer.createRenderState(new FishingHook(owner, level), 0), t -> texture.append(t.texture()));
        return texture.toString();
    }

    @Test
    void theRodsBobberInEitherHandGetsTheModTexture() {
        ServerPlayer player = Host.player(level);
        // A rod held only in the off hand still switches the bobber texture.
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.YELLOW_PURPLE_FISHING_ROD));
        assertEquals("yellow-and-purple-fish:textures/entity/fishing/fishing_hook.png", bobber(player));
        player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
        // A vanilla rod keeps the vanilla texture, and so does a hook with no owner.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.FISHING_ROD));
        assertEquals("minecraft:textures/entity/fishing_hook.png", bobber(player));
        assertEquals("minecraft:textures/entity/fishing_hook.png", bobber(null));
    }
}
