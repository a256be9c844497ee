// Stand-in for Minecraft's AbstractFish.
package net.minecraft.world.entity.animal.fish;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class AbstractFish extends Mob {
    /**
     * No fish goals or bucket handling here, unlike Minecraft's.
     */
    protected AbstractFish(EntityType<? extends AbstractFish> type, Level level) { super(type, level); }
}
