// Stand-in for Minecraft's Entity (the game can't be had here): a UUID and sneaking.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    public boolean sneaking;

    public String method_5845() {
        return uuid.toString();
    }

    public boolean method_5715() {
        return sneaking;
    }

    /** Whether the world lets this entity change the block at pos: here, inside the world border. */
    public boolean method_36971(class_3218 world, class_2338 pos) {
        return world.isInsideBorder(pos);
    }
}
