// Stand-in for Minecraft's FishingHook.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class FishingHook extends Entity {
    private final Player owner;

    /**
     * Only records its owner; Minecraft's hook also flies and detects bites.
     */
    public FishingHook(Player owner, Level level) { super(null, level); this.owner = owner; }

    public Player getPlayerOwner() { return owner; }
}
