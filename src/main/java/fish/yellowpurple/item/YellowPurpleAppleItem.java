/*
 * A food item whose only change is a fixed display name; eating behaviour comes entirely from the
 * properties given to the constructor.
 */
package fish.yellowpurple.item;

import fish.yellowpurple.registry.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * 黄紫苹果：带渐变名称的食物，食物属性在 {@link ModItems} 注册时给出。
 */
public class YellowPurpleAppleItem extends Item {

    public YellowPurpleAppleItem(Item.Properties props) {
        super(props);
    }

    @Override
    public Component getName(ItemStack stack) {
        // The stack is never read, so every stack gets the same name.
        return ModItems.gradientName("黄紫苹果");
    }
}
