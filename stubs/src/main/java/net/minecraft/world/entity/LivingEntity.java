// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    protected AttributeSupplier attributes;
    private float health;
    private DamageSource lastDamageSource;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = type == null ? createLivingAttributes().build() : FabricDefaultAttributeRegistry.SUPPLIERS.get(type);
        if (attributes == null) throw new IllegalStateException("No default attributes for " + type);
        health = (float) attributes.getBaseValue(Attributes.MAX_HEALTH);
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED);
    }

    /** The base value plus the main hand's modifiers for it, capped at the attribute's maximum. */
    public double getAttributeValue(Holder<Attribute> attribute) {
        double value = attributes.getBaseValue(attribute);
        ItemAttributeModifiers mods = getMainHandItem().get(DataComponents.ATTRIBUTE_MODIFIERS);
        if (mods != null) {
            for (ItemAttributeModifiers.Entry e : mods.modifiers()) {
                if (e.attribute().equals(attribute) && e.slot() != EquipmentSlotGroup.OFFHAND) value += e.modifier().amount();
            }
        }
        return Math.min(value, attribute.value().maxValue());
    }

    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = health; }
    public DamageSource getLastDamageSource() { return lastDamageSource; }

    @Override public boolean isAlive() { return super.isAlive() && health > 0; }

    @Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Every hit inside the 20-tick window is refused here; Minecraft lets a stronger hit
        // through in the window's first half and applies only the excess.
        if (invulnerableTime > 0 || !isAlive()) return false;
        health -= amount;
        lastDamageSource = source;
        invulnerableTime = 20;
        return true;
    }

    /**
     * Always empty unless a subclass overrides it; Minecraft reads the entity's equipment slot.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return ItemStack.EMPTY; }

    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }

    public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }

    public void aiStep() {}
}
