// Stand-in for Minecraft's Registries (the game can't be had here): the block registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7923 {
    private static final Map<class_2248, class_2960> BLOCK_IDS = new HashMap<>();
    public static final class_7922<class_2248> field_41175 = BLOCK_IDS::get;

    /** Registers block under id, written namespace:path. */
    static void register(String id, class_2248 block) {
        String[] parts = id.split(":", 2);
        BLOCK_IDS.put(block, class_2960.method_60655(parts[0], parts[1]));
    }
}
