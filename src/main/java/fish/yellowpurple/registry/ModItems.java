/*
 * Registers the mod's four items and its creative tab as static fields, all during class
 * initialization. register only logs, but calling it forces that initialization. gradientName
 * colors text character by character from purple to yellow; it is used for the tab title and for
 * the sword's tooltip lines.
 */
package fish.yellowpurple.registry;

import fish.yellowpurple.YellowPurpleFish;
import fish.yellowpurple.item.SwordUpgrades;
import fish.yellowpurple.item.YellowPurpleAppleItem;
import fish.yellowpurple.item.YellowPurpleFishItem;
import fish.yellowpurple.item.YellowPurpleFishingRodItem;
import fish.yellowpurple.item.YellowPurpleSwordItem;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.TooltipDisplay;

public final class ModItems {
    public static final ResourceKey<Item> YELLOW_PURPLE_FISH_KEY = ResourceKey.create(
            Registries.ITEM,
            Identifier.fromNamespaceAndPath(YellowPurpleFish.MOD_ID, "yellow_purple_fish"));
    /**
     * A stack size of 1 means each caught fish occupies its own inventory slot.
     */
    public static final Item YELLOW_PURPLE_FISH = Registry.register(
            BuiltInRegistries.ITEM,
            YELLOW_PURPLE_FISH_KEY,
            new YellowPurpleFishItem(new Item.Properties()
                    .setId(YELLOW_PURPLE_FISH_KEY)
                    .stacksTo(1)));

    // 白紫钓竿：耐久 64
    public static final ResourceKey<Item> YELLOW_PURPLE_FISHING_ROD_KEY = ResourceKey.create(
            Registries.ITEM,
            Identifier.fromNamespaceAndPath(YellowPurpleFish.MOD_ID, "yellow_purple_fishing_rod"));
    public static final Item YELLOW_PURPLE_FISHING_ROD = Registry.register(
            BuiltInRegistries.ITEM,
            YELLOW_PURPLE_FISHING_ROD_KEY,
            new YellowPurpleFishingRodItem(new Item.Properties()
                    .setId(YELLOW_PURPLE_FISHING_ROD_KEY)
                    .durability(64)));

    // 白紫剑：不可破坏，不可堆叠。Tooltip 隐藏属性修饰行与不可破坏行。
    public static final ResourceKey<Item> YELLOW_PURPLE_SWORD_KEY = ResourceKey.create(
            Registries.ITEM,
            Identifier.fromNamespaceAndPath(YellowPurpleFish.MOD_ID, "yellow_purple_sword"));
    /**
     * Each Display.override label is built once at class load from SwordUpgrades base constants,
     * so the text shows base values, not a particular stack's upgraded ones.
     */
    public static final Item YELLOW_PURPLE_SWORD = Registry.register(
            BuiltInRegistries.ITEM,
            YELLOW_PURPLE_SWORD_KEY,
            new YellowPurpleSwordItem(new Item.Properties()
                    .setId(YELLOW_PURPLE_SWORD_KEY)
                    .sword(ToolMaterial.DIAMOND, 0, 0) // 占位：攻击伤害/攻速由下方 ATTRIBUTE_MODIFIERS 覆写
                    .component(DataComponents.UNBREAKABLE, Unit.INSTANCE)        // 不可破坏
                    .component(DataComponents.TOOLTIP_DISPLAY, TooltipDisplay.DEFAULT
                            .withHidden(DataComponents.ATTRIBUTE_MODIFIERS, true) // 隐藏属性修饰行
                            .withHidden(DataComponents.UNBREAKABLE, true))
                    .attributes(ItemAttributeModifiers.builder()
                            // 攻击伤害：基础 1 + 2 = 3；tooltip 用彩色行覆写
                            .add(Attributes.ATTACK_DAMAGE,
                                    new AttributeModifier(Item.BASE_ATTACK_DAMAGE_ID, 2.0D, AttributeModifier.Operation.ADD_VALUE),
                                    EquipmentSlotGroup.MAINHAND,
                                    ItemAttributeModifiers.Display.override(gradientName("攻击伤害 " + SwordUpgrades.trim(SwordUpgrades.BASE_DAMAGE))))
                            // 攻击速度 2/秒（原生基础为 4，负数修饰到 2）
                            .add(Attributes.ATTACK_SPEED,
                                    new AttributeModifier(Item.BASE_ATTACK_SPEED_ID, -2.0D, AttributeModifier.Operation.ADD_VALUE),
                                    EquipmentSlotGroup.MAINHAND,
                                    ItemAttributeModifiers.Display.override(gradientName("攻击速度 " + SwordUpgrades.trim(SwordUpgrades.BASE_SPEED) + "/秒")))
                            // 实体交互距离 3 格
                            .add(Attributes.ENTITY_INTERACTION_RANGE,
                                    new AttributeModifier(SwordUpgrades.RANGE_ID, 0.0D, AttributeModifier.Operation.ADD_VALUE),
                                    EquipmentSlotGroup.MAINHAND,
                                    ItemAttributeModifiers.Display.override(gradientName("实体交互距离 " + SwordUpgrades.trim(SwordUpgrades.BASE_RANGE) + "格")))
                            .build())
                    .stacksTo(1)));

    // 白紫苹果：20 饥饿值、饱和度系数 1.0，总能食用，0.75 秒吃完。
    public static final ResourceKey<Item> YELLOW_PURPLE_APPLE_KEY = ResourceKey.create(
            Registries.ITEM,
            Identifier.fromNamespaceAndPath(YellowPurpleFish.MOD_ID, "yellow_purple_apple"));
    public static final Item YELLOW_PURPLE_APPLE = Registry.register(
            BuiltInRegistries.ITEM,
            YELLOW_PURPLE_APPLE_KEY,
            new YellowPurpleAppleItem(new Item.Properties()
                    .setId(YELLOW_PURPLE_APPLE_KEY)
                    .food(new FoodProperties.Builder()
                            .nutrition(20)
                            .saturationModifier(1.0F)
                            .alwaysEdible()
                            .build(),
                            Consumable.builder()
                                    .consumeSeconds(0.75F)
                                    .build())));

    public static final ResourceKey<CreativeModeTab> TAB_KEY = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath(YellowPurpleFish.MOD_ID, "general"));
    /**
     * The icon supplier builds a new stack on every call. The order of the accept calls sets the
     * order of the items in the tab.
     */
    public static final CreativeModeTab TAB = Registry.register(
            BuiltInRegistries.CREATIVE_MODE_TAB,
            TAB_KEY,
            FabricCreativeModeTab.builder()
                    .icon(() -> new ItemStack(YELLOW_PURPLE_FISH))
                    .title(gradientName("白厄鱼"))
                    .displayItems((params, output) -> {
                        output.accept(YELLOW_PURPLE_FISH);
                        output.accept(YELLOW_PURPLE_FISHING_ROD);
                        output.accept(YELLOW_PURPLE_SWORD);
                        output.accept(YELLOW_PURPLE_APPLE);
                    })
                    .build());

    private ModItems() {}

    /** 渐变色起点 #B23AE8、终点 #FFC400。 */
    private static final int GRAD_R_FROM = 0xB2, GRAD_G_FROM = 0x3A, GRAD_B_FROM = 0xE8;
    private static final int GRAD_R_TO   = 0xFF, GRAD_G_TO   = 0xC4, GRAD_B_TO   = 0x00;

    /** 把字符串按字符在 RGB 上线性插值染色。长度 1 时退化到起点色，避免除 0。 */
    public static MutableComponent gradientName(String text) {
        int n = text.length();
        MutableComponent result = Component.empty();
        for (int i = 0; i < n; i++) {
            // t runs from 0 at the first character to 1 at the last. For a 3-character string t is
            // 0, 0.5, 1, so red is 178, round(178 + 77 * 0.5) = 217, then 255. An empty string
            // skips the loop and yields an empty component.
            float t = (n <= 1) ? 0f : (float) i / (n - 1);
            int r = Math.round(GRAD_R_FROM + (GRAD_R_TO - GRAD_R_FROM) * t);
            int g = Math.round(GRAD_G_FROM + (GRAD_G_TO - GRAD_G_FROM) * t);
            int b = Math.round(GRAD_B_FROM + (GRAD_B_TO - GRAD_B_FROM) * t);
            // With t in [0,1] and byte-sized endpoints, each channel stays within 0..255, so the
            // shifts pack a valid 0xRRGGBB value.
            int h = r << 16 | g << 8 | b;
            // The parent from Component.empty() carries no style, so each character shows only its
            // own color.
            result.append(Component.literal(String.valueOf(text.charAt(i)))
                    .withStyle(s -> s.withColor(TextColor.fromRgb(h))));
        }
        return result;
    }

    /**
     * Calling this static method initializes the class, which is when every registration above
     * actually runs.
     */
    public static void register() {
        YellowPurpleFish.LOGGER.info("[{}] 注册物品+创造档: yellow_purple_fish", YellowPurpleFish.MOD_ID);
    }
}
