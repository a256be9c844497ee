// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final Map<BlockPos, ResourceKey<Biome>> biomes = new HashMap<>();

    public ServerLevel() { super(false); }

    @Override public ServerLevel getLevel() { return this; }

    public Holder<Biome> getBiome(BlockPos pos) {
        return registryAccess().lookupOrThrow(Registries.BIOME).getOrThrow(biomes.getOrDefault(pos, Biomes.PLAINS));
    }
}
