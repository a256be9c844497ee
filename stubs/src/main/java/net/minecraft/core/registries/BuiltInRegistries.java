// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

/**
 * Only three registries, all empty at start.
 */
public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>(null);
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(null);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(null);

}
