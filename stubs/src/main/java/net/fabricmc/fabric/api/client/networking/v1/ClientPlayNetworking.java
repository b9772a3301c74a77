// Stand-in for Fabric API's ClientPlayNetworking (Fabric API can't be had here): sends payloads to the server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    /** True only while the client is connected to a server that has a receiver for id. */
    public static boolean canSend(class_8710.class_9154<?> id) {
        class_310 client = class_310.getInstance();
        return client != null && client.connection != null && ServerPlayNetworking.hasReceiver(id);
    }

    /** Encodes the payload with its registered codec into a buffer that the server decodes. */
    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_8710.class_9154<?> id = payload.method_56479();
        if (!canSend(id)) throw new IllegalStateException("Cannot send " + id.comp_2242() + " now");
        class_9129 buf = new class_9129();
        ((class_9139<class_9129, class_8710>) PayloadTypeRegistry.playC2S().codec(id)).encode(buf, payload);
        ServerPlayNetworking.receive(class_310.getInstance().connection.serverPlayer, id, buf);
    }
}
