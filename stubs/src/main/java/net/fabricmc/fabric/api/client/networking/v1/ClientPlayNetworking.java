// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;

public final class ClientPlayNetworking {

    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void send(T payload) {
        StreamCodec<? super RegistryFriendlyByteBuf, T> codec =
                PayloadTypeRegistry.serverboundPlay().get((CustomPacketPayload.Type<T>) payload.type());
        if (codec == null) throw new IllegalArgumentException("Unregistered payload type " + payload.type().id());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        codec.encode(buf, payload);
        // Unlike Fabric API's networked send, this runs the server receiver at once, in process.
        ServerPlayNetworking.receive(codec.decode(buf), Minecraft.getInstance().player);
    }
}
