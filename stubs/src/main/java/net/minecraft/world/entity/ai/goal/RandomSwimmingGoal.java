// Stand-in for Minecraft's RandomSwimmingGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class RandomSwimmingGoal extends Goal {
    /**
     * Ignores its arguments and never acts, unlike Minecraft's.
     */
    public RandomSwimmingGoal(Mob mob, double speedModifier, int interval) {}
}
