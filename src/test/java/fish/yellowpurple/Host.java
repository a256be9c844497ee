package fish.yellowpurple;

import fish.yellowpurple.entity.YellowPurpleFishEntity;
import fish.yellowpurple.registry.ModEntities;

import java.util.Random;

import net.fabricmc.loader.stub.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/** 测试共用：按启动器读 fabric.mod.json 的方式启动一次，再搭场景。 */
public final class Host {
    private Host() {}

    public static void start() throws Exception {
        Launcher.start();
    }

    public static ServerPlayer player(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        Minecraft.getInstance().player = player;
        return player;
    }

    public static YellowPurpleFishEntity fish(Level level, double x, double y, double z) {
        YellowPurpleFishEntity fish = ModEntities.YELLOW_PURPLE_FISH.create(level);
        fish.setPos(x, y, z);
        level.addFreshEntity(fish);
        return fish;
    }

    /** 每次都抽出同一个值的随机数 */
    public static Random fixed(int i, float f) {
        return new Random() {
            @Override public int nextInt(int bound) { return i; }
            @Override public float nextFloat() { return f; }
        };
    }
}
