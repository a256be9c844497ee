// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final Map<BlockPos, ResourceKey<Biome>> biomes = new HashMap<>();

    public ServerLevel() { super(false); }

    @Override public ServerLevel getLevel() { return this; }

    public Holder<Biome> getBiome(BlockPos pos) {
        // Unset positions read as plains here; Minecraft reads the biome stored in the chunk.
        return registryAccess().lookupOrThrow(Registries.BIOME).getOrThrow(biomes.getOrDefault(pos, Biomes.PLAINS));
    }
}
