// Stand-in for Minecraft's ServerLevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.material.FluidState;

public interface ServerLevelAccessor {
    ServerLevel getLevel();

    FluidState getFluidState(BlockPos pos);
}
