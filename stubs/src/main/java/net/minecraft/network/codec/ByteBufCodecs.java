// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import net.minecraft.network.*;

public final class ByteBufCodecs {
    /**
     * Typed on RegistryFriendlyByteBuf here; Minecraft's VAR_INT accepts any ByteBuf.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT =
            StreamCodec.of(RegistryFriendlyByteBuf::writeVarInt, RegistryFriendlyByteBuf::readVarInt);

}
