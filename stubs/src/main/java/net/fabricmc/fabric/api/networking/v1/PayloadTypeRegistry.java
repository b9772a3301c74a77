// Stand-in for Fabric API's PayloadTypeRegistry (Fabric API can't be had here): payload ids to codecs.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public interface PayloadTypeRegistry<B extends class_2540> {
    static PayloadTypeRegistry<class_9129> playC2S() {
        return PlayC2S.INSTANCE;
    }

    <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

    /** The codec registered for id, or null. */
    class_9139<? super B, ? extends class_8710> codec(class_8710.class_9154<?> id);
}

final class PlayC2S implements PayloadTypeRegistry<class_9129> {
    static final PlayC2S INSTANCE = new PlayC2S();
    private final Map<class_8710.class_9154<?>, class_9139<? super class_9129, ? extends class_8710>> codecs = new HashMap<>();

    @Override
    public <T extends class_8710> class_8710.class_9155<? super class_9129, T> register(class_8710.class_9154<T> id,
                                                                                     class_9139<? super class_9129, T> codec) {
        // Registering an id a second time replaces its codec here, whereas Fabric API's registry
        // throws on a duplicate id.
        codecs.put(id, codec);
        return new class_8710.class_9155<>(id, codec);
    }

    @Override
    public class_9139<? super class_9129, ? extends class_8710> codec(class_8710.class_9154<?> id) {
        return codecs.get(id);
    }
}
