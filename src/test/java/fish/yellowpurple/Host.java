/*
 * Helpers the tests share for setting up scenes. Each builds its object through the game's own
 * paths: a fish through its registered type and level.addFreshEntity, and a player that also
 * becomes Minecraft's client player.
 */
package fish.yellowpurple;

import fish.yellowpurple.entity.*;
import fish.yellowpurple.registry.*;

import java.util.*;

import net.fabricmc.loader.stub.*;
import net.minecraft.client.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

/** 测试共用：按启动器读 fabric.mod.json 的方式启动一次，再搭场景。 */
public final class Host {
    private Host() {}

    public static void start() throws Exception {
        Launcher.start();
    }

    public static ServerPlayer player(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        // Client code and the stub ClientPlayNetworking read this field, so the last player
        // created wins.
        Minecraft.getInstance().player = player;
        return player;
    }

    public static YellowPurpleFishEntity fish(Level level, double x, double y, double z) {
        // Created through the registered type, so attributes and defaults match a real spawn.
        YellowPurpleFishEntity fish = ModEntities.YELLOW_PURPLE_FISH.create(level);
        fish.setPos(x, y, z);
        level.addFreshEntity(fish);
        return fish;
    }

    /** 每次都抽出同一个值的随机数 */
    public static Random fixed(int i, float f) {
        return new Random() {
            // The bound is ignored, so i is returned even when it is not below the bound; other
            // Random methods keep their normal behaviour.
            @Override public int nextInt(int bound) { return i; }
            @Override public float nextFloat() { return f; }
        };
    }
}
