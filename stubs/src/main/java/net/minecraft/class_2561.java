// Stand-in for Minecraft's Text (the game can't be had here).
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43471(String key) {
        return new class_5250(key);
    }

    /** The text as the player reads it. */
    String getString();

    /** Its formatting, or null. */
    class_124 formatting();
}
