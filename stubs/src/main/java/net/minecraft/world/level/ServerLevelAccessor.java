// Stand-in for Minecraft's ServerLevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.material.*;

public interface ServerLevelAccessor {
    ServerLevel getLevel();

    FluidState getFluidState(BlockPos pos);
}
