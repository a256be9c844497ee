// Stand-in for Minecraft's Item: its id and default components, name, tooltip and hit hook.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.component.*;

public class Item {
    public static final Identifier BASE_ATTACK_DAMAGE_ID = Identifier.withDefaultNamespace("base_attack_damage");
    public static final Identifier BASE_ATTACK_SPEED_ID = Identifier.withDefaultNamespace("base_attack_speed");

    private final ResourceKey<Item> key;
    private final Map<DataComponentType<?>, Object> components;

    public Item(Properties properties) {
        if (properties.id == null) throw new NullPointerException("Item id not set");
        this.key = properties.id;
        this.components = Map.copyOf(properties.components);
    }

    /** What every new stack of this item starts with. */
    public Map<DataComponentType<?>, Object> components() { return components; }
    /**
     * A literal of the id's path, where Minecraft gives a translatable name from the item's
     * description id.
     */
    public Component getName(ItemStack stack) { return Component.literal(key.location().path()); }
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {}

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
                                Consumer<Component> builder, TooltipFlag tooltipFlag) {}

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>(Map.of(DataComponents.MAX_STACK_SIZE, 64));
        private ResourceKey<Item> id;

        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public Properties stacksTo(int max) { return component(DataComponents.MAX_STACK_SIZE, max); }
        public Properties durability(int max) { return component(DataComponents.MAX_DAMAGE, max).stacksTo(1); }
        /**
         * Only durability is applied and attack damage and speed are ignored; Minecraft also sets
         * attack modifiers, a tool component and repair items.
         */
        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) { return durability(material.durability()); }
        public Properties attributes(ItemAttributeModifiers modifiers) { return component(DataComponents.ATTRIBUTE_MODIFIERS, modifiers); }

        public Properties food(FoodProperties food, Consumable consumable) {
            return component(DataComponents.FOOD, food).component(DataComponents.CONSUMABLE, consumable);
        }
    }
}
