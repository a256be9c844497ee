// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean onGround;
    private boolean removed;
    public int tickCount;
    public int invulnerableTime;
    /** Public so that a test can hand in its own sequence. */
    public Random random = new Random();

    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Random getRandom() { return random; }
    public boolean onGround() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public int getMaxAirSupply() { return 300; }

    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public void setDeltaMovement(double dx, double dy, double dz) { deltaMovement = new Vec3(dx, dy, dz); }

    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

    public boolean isInWater() { return level.getFluidState(blockPosition()).is(FluidTags.WATER); }

    public float distanceTo(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public AABB getBoundingBox() {
        // Untyped entities get a 0.6 by 1.8 box here; Minecraft builds the box from the entity's
        // dimensions.
        double w = (type == null ? 0.6 : type.getWidth()) / 2, h = type == null ? 1.8 : type.getHeight();
        return new AABB(x - w, y, z - w, x + w, y + h, z + w);
    }

    public boolean isAlive() { return !removed; }

    public void discard() { removed = true; level.entities.remove(this); }

    /**
     * Builds a new set each call; Minecraft returns the level's shared DamageSources.
     */
    public DamageSources damageSources() { return new DamageSources(level.registryAccess()); }

    /**
     * Refuses all damage here; in Minecraft this method is abstract.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
}
