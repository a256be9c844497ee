/*
 * Item form of the fish, whose name comes from ModItems.gradientName rather than a translation
 * key.
 */
package fish.yellowpurple.item;

import fish.yellowpurple.registry.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * 黄紫鱼（物品）：空手摸黄紫鱼得到的就是它，带渐变名称。
 */
public class YellowPurpleFishItem extends Item {

    public YellowPurpleFishItem(Item.Properties props) {
        super(props);
    }

    @Override
    public Component getName(ItemStack stack) {
        // The stack is not read; every stack shows this name.
        return ModItems.gradientName("黄紫鱼");
    }
}
