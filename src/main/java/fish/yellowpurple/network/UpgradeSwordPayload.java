/*
 * Carries a slot index, an attribute id and a repeat count from client to server. STREAM_CODEC
 * writes the three fields as VarInts in that order, and TYPE supplies the channel id that both
 * sides match on.
 */
package fish.yellowpurple.network;

import fish.yellowpurple.YellowPurpleFish;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * C2S：玩家上报「给哪个槽位的白紫剑、升哪条属性、升几级」的请求。
 * 升级在服务器执行。
 */
public record UpgradeSwordPayload(int slot, int attr, int count) implements CustomPacketPayload {
    public static final Type<UpgradeSwordPayload> TYPE = new Type<>(
            Identifier.fromNamespaceAndPath(YellowPurpleFish.MOD_ID, "upgrade_sword"));

    /**
     * The argument order in composite defines the wire layout, so client and server must agree on
     * it.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, UpgradeSwordPayload> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.VAR_INT, UpgradeSwordPayload::slot,
                    ByteBufCodecs.VAR_INT, UpgradeSwordPayload::attr,
                    ByteBufCodecs.VAR_INT, UpgradeSwordPayload::count,
                    UpgradeSwordPayload::new);

    @Override
    public Type<UpgradeSwordPayload> type() {
        return TYPE;
    }
}
