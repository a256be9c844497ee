/*
 * Drives a single fish through interaction, biting, target upkeep, target picking and hopping on
 * land. Before each test the fish is respawned at block centre (0.5, 64, 0.5) next to a fresh
 * client player. Random rolls are pinned with Host.fixed and ticks are set through tickCount, so
 * each aiStep outcome is exact.
 */
package fish.yellowpurple.entity;

import static org.junit.jupiter.api.Assertions.*;

import fish.yellowpurple.*;
import fish.yellowpurple.registry.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

class FishEntityTest {
    private final ServerLevel level = new ServerLevel();
    private ServerPlayer player;
    private YellowPurpleFishEntity fish;

    @BeforeAll
    static void start() throws Exception { Host.start(); }

    @BeforeEach
    void fishAtOrigin() {
        player = Host.player(level);
        fish = Host.fish(level, 0.5, 64, 0.5);
    }

    private void assertMotion(double x, double y, double z) {
        Vec3 m = fish.getDeltaMovement();
        // Compares all three axes within 1e-9 to absorb floating-point rounding.
        assertArrayEquals(new double[] {x, y, z}, new double[] {m.x(), m.y(), m.z()}, 1e-9);
    }

    @Test
    void anEmptyHandTakesTheFishAFullHandPasses() {
        // An empty off hand takes the fish: the result is SUCCESS, the fish item lands in that
        // hand, and the entity leaves the level.
        assertEquals(InteractionResult.SUCCESS, fish.interact(player, InteractionHand.OFF_HAND));
        assertTrue(player.getOffhandItem().is(ModItems.YELLOW_PURPLE_FISH));
        assertFalse(level.entities.contains(fish));
        // With cod in the main hand the fish is neither taken nor removed, and the hand keeps its
        // cod.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.COD));
        YellowPurpleFishEntity other = Host.fish(level, 0, 64, 0);
        assertEquals(InteractionResult.PASS, other.interact(player, InteractionHand.MAIN_HAND));
        assertTrue(player.getMainHandItem().is(Items.COD));
        assertTrue(level.entities.contains(other));
        // On a client-side level the fish is not removed.
        Level client = new Level(true);
        YellowPurpleFishEntity seen = Host.fish(client, 0, 64, 0);
        seen.interact(player, InteractionHand.OFF_HAND);
        assertTrue(client.entities.contains(seen));
    }

    @Test
    void biteHurtsByDifficultyWithTheFishBiteType() {
        for (Difficulty d : Difficulty.values()) {
            level.setDifficulty(d);
            // Health and invulnerableTime are reset so each difficulty's bite lands on full
            // health.
            player.setHealth(20);
            player.invulnerableTime = 0;
            assertEquals(d != Difficulty.PEACEFUL, fish.doHurtTarget(level, player));
            // Damage equals the difficulty ordinal: Peaceful 0 (with doHurtTarget false), Easy 1,
            // Normal 2, Hard 3.
            assertEquals(20 - d.ordinal(), player.getHealth());
        }
        assertTrue(player.getLastDamageSource().is(YellowPurpleFishEntity.FISH_BITE));
    }

    @Test
    void targetIsDroppedOnPeacefulWhenDeadOrPastSix() {
        fish.setTarget(player);
        // A target 5.9 blocks away along z is kept; moved to 6.1 it is dropped.
        player.setPos(0.5, 64, 6.4);
        fish.aiStep();
        assertSame(player, fish.getTarget());
        player.setPos(0.5, 64, 6.6);
        fish.aiStep();
        assertNull(fish.getTarget());
        player.setPos(0.5, 64, 1);
        // A dead target is dropped even when only 0.5 blocks away.
        player.setHealth(0);
        fish.setTarget(player);
        fish.aiStep();
        assertNull(fish.getTarget());
        player.setHealth(20);
        fish.setTarget(player);
        // Switching to Peaceful alone also clears a live, nearby target.
        level.setDifficulty(Difficulty.PEACEFUL);
        fish.aiStep();
        assertNull(fish.getTarget());
    }

    @Test
    void inWaterEvery200thTickOneRollInSixPicksAnotherFish() {
        // Water under the fish enables the periodic search; the pinned random gives 0 for both
        // nextInt and nextFloat.
        level.fluids.put(fish.blockPosition(), FluidState.WATER);
        fish.random = Host.fixed(0, 0);
        // At tick 200 with a winning roll but no other fish in the level, there is still no
        // target.
        fish.tickCount = 200;
        fish.aiStep();
        assertNull(fish.getTarget());
        YellowPurpleFishEntity prey = Host.fish(level, 3.5, 64, 0.5);
        // Tick 199 is off the 200-tick schedule, so nothing is picked even with prey 3 blocks
        // away.
        fish.tickCount = 199;
        fish.aiStep();
        assertNull(fish.getTarget());
        fish.tickCount = 200;
        // A roll of 1 loses; the same tick with a roll of 0 then picks the prey.
        fish.random = Host.fixed(1, 0);
        fish.aiStep();
        assertNull(fish.getTarget());
        fish.random = Host.fixed(0, 0);
        fish.aiStep();
        assertSame(prey, fish.getTarget());
    }

    @Test
    void groundedItHopsTowardItsTarget() {
        fish.setOnGround(true);
        fish.setTarget(player);
        // The target is 3 blocks along x and 4 along z, 5 in all. The hop is 0.15 along that unit
        // direction, (0.09, 0.12), plus 0.18 upward.
        player.setPos(3.5, 64, 4.5);
        fish.aiStep();
        assertMotion(0.09, 0.18, 0.12);
    }

    @Test
    void strandedItHopsToTheNearestWaterWithinReach() {
        fish.setOnGround(true);
        fish.aiStep();
        // With no water anywhere, the stranded fish does not move.
        assertMotion(0, 0, 0);
        // Of the four water blocks, only (-4, 62, 0) draws the hop. From x 0.5 to its centre at
        // -3.5 lies straight along negative x, giving (-0.15, 0.18, 0).
        for (BlockPos p : new BlockPos[] {new BlockPos(2, 67, 0), new BlockPos(0, 64, 9), new BlockPos(-4, 62, 0), new BlockPos(5, 66, 0)}) {
            level.fluids.put(p, FluidState.WATER);
        }
        fish.aiStep();
        assertMotion(-0.15, 0.18, 0);
    }
}
