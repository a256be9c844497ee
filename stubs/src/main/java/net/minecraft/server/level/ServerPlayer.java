// Stand-in for Minecraft's ServerPlayer; in the one-JVM stand-in the client's player is this same object.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(level); }
}
