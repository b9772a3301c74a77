// Stand-in for Minecraft's Block (the game can't be had here): registered under its id, in its tags.
package net.minecraft;

import java.util.Set;

public class class_2248 extends class_4970 implements class_1935 {
    public final boolean requiresTool;
    public final Set<class_6862<class_2248>> tags;
    private final class_2680 defaultState = new class_2680(this);

    /** A block with the id namespace:path, registered in class_7923.field_41175. */
    @SafeVarargs
    public class_2248(String id, boolean requiresTool, class_6862<class_2248>... tags) {
        this.requiresTool = requiresTool;
        this.tags = Set.of(tags);
        class_7923.register(id, this);
    }

    public class_2680 defaultState() {
        return defaultState;
    }
}
