// Stand-in for Minecraft's LocationPredicate.
package net.minecraft.advancements.criterion;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.biome.*;

public record LocationPredicate(HolderSet<Biome> biomes) {
    /**
     * Only biomes are tested; Minecraft's also checks position and dimension.
     */
    public boolean matches(ServerLevel level, BlockPos pos) { return biomes == null || biomes.contains(level.getBiome(pos)); }

    public static class Builder {
        private HolderSet<Biome> biomes;

        public static Builder location() { return new Builder(); }

        public Builder setBiomes(HolderSet<Biome> biomes) { this.biomes = biomes; return this; }

        public LocationPredicate build() { return new LocationPredicate(biomes); }
    }
}
