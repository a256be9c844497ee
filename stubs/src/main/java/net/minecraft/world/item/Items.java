// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
    /**
     * Plain Item here; in Minecraft air's item is an AirItem tied to the air block.
     */
    public static final Item AIR = register("air", new Item.Properties());
    public static final Item YELLOW_DYE = register("yellow_dye", new Item.Properties());
    public static final Item PURPLE_DYE = register("purple_dye", new Item.Properties());
    public static final Item COD = register("cod", new Item.Properties());
    public static final Item SALMON = register("salmon", new Item.Properties());
    public static final Item FISHING_ROD = Registry.register(BuiltInRegistries.ITEM, key("fishing_rod"),
            new FishingRodItem(new Item.Properties().setId(key("fishing_rod")).durability(64)));

    private static ResourceKey<Item> key(String path) {
        return ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(path));
    }

    private static Item register(String path, Item.Properties properties) {
        return Registry.register(BuiltInRegistries.ITEM, key(path), new Item(properties.setId(key(path))));
    }
}
