// Stand-in for Minecraft's Cod.
package net.minecraft.world.entity.animal.fish;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Cod extends AbstractFish {
    /**
     * Adds nothing here, unlike Minecraft's Cod.
     */
    public Cod(EntityType<? extends Cod> type, Level level) { super(type, level); }
}
