// Stand-in for Minecraft's World (the game can't be had here): block states by position, air elsewhere.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1937 implements class_1922 {
    public final boolean field_9236;
    /** Half-widths, around x = z = 0, of the loaded area and of the world border. */
    public int loadedRadius = 128;
    public int borderRadius = 1024;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    protected class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public boolean method_8477(class_2338 pos) {
        return within(pos, loadedRadius);
    }

    public boolean isInsideBorder(class_2338 pos) {
        return within(pos, borderRadius);
    }

    private static boolean within(class_2338 pos, int radius) {
        return Math.abs(pos.method_10263()) <= radius && Math.abs(pos.method_10260()) <= radius;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.defaultState());
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        if (state.method_26204() == class_2246.AIR) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
    }
}
