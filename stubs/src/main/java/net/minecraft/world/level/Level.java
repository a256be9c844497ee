// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class Level {
    private final boolean clientSide;
    private Difficulty difficulty = Difficulty.NORMAL;
    public final Map<BlockPos, FluidState> fluids = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean isClientSide() { return clientSide; }

    public Difficulty getDifficulty() { return difficulty; }

    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }

    /**
     * Fluids come from a hand-filled map, empty where unset, while Minecraft reads loaded chunks.
     */
    public FluidState getFluidState(BlockPos pos) { return fluids.getOrDefault(pos, FluidState.EMPTY); }

    public RegistryAccess registryAccess() { return RegistryAccess.SERVER; }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    /**
     * Only living entities are kept here, while Minecraft's two-argument form drops spectators
     * instead.
     */
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, e -> e.isAlive());
    }
}
