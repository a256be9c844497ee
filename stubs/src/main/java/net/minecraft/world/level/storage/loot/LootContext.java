// Stand-in for Minecraft's LootContext.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;

public record LootContext(ServerLevel level, BlockPos pos, Random random) {}
