// Stand-in for Fabric API's ServerPlayNetworking (Fabric API can't be had here): payload ids to receivers.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    /** False when id has a receiver already. */
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    public static boolean hasReceiver(class_8710.class_9154<?> id) {
        return RECEIVERS.containsKey(id);
    }

    /** A packet from player's client: decoded with the codec registered for id and handed to its receiver. */
    @SuppressWarnings("unchecked")
    public static void receive(class_3222 player, class_8710.class_9154<?> id, class_9129 buf) {
        class_8710 payload = PayloadTypeRegistry.playC2S().codec(id).decode(buf);
        ((PlayPayloadHandler<class_8710>) RECEIVERS.get(id)).receive(payload, new PlayContext(player.world.server, player, null));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        MinecraftServer server();

        class_3222 player();

        PacketSender responseSender();
    }

    private record PlayContext(MinecraftServer server, class_3222 player, PacketSender responseSender) implements Context {
    }
}
