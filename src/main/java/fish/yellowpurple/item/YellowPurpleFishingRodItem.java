/*
 * A fishing rod that keeps the vanilla rod behaviour but always reports the same gradient-styled
 * name, whatever the stack holds.
 */
package fish.yellowpurple.item;

import fish.yellowpurple.registry.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * 黄紫钓鱼竿：带渐变名称的 {@link FishingRodItem}。
 */
public class YellowPurpleFishingRodItem extends FishingRodItem {

    public YellowPurpleFishingRodItem(Item.Properties props) {
        super(props);
    }

    @Override
    public Component getName(ItemStack stack) {
        return ModItems.gradientName("黄紫钓鱼竿");
    }
}
