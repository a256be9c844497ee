// Stand-in for Minecraft's TooltipDisplay: which components' tooltip lines are hidden.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.core.component.*;

/**
 * This stub lacks Minecraft's flag that hides the whole tooltip.
 */
public record TooltipDisplay(Set<DataComponentType<?>> hiddenComponents) {
    public static final TooltipDisplay DEFAULT = new TooltipDisplay(Set.of());

    public TooltipDisplay withHidden(DataComponentType<?> type, boolean hidden) {
        Set<DataComponentType<?>> set = new HashSet<>(hiddenComponents);
        if (hidden) set.add(type);
        else set.remove(type);
        return new TooltipDisplay(Set.copyOf(set));
    }
}
