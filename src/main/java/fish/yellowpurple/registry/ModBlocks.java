/*
 * Registers no blocks; register only writes one info log line.
 */
package fish.yellowpurple.registry;

import fish.yellowpurple.YellowPurpleFish;

/**
 * 本 mod 当前没有新增方块——食物 / 武器都是纯物品。
 */
public final class ModBlocks {
    private ModBlocks() {}

    public static void register() {
        YellowPurpleFish.LOGGER.info("[{}] 注册方块(无)", YellowPurpleFish.MOD_ID);
    }
}
