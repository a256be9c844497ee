// Stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.tags.*;

public record FluidState(TagKey<FluidState> tag) {
    public static final FluidState EMPTY = new FluidState(null);
    public static final FluidState WATER = new FluidState(FluidTags.WATER);

    public boolean is(TagKey<FluidState> other) { return other.equals(tag); }
}
