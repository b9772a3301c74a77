// Stand-in for Minecraft's DataComponentTypes (the game can't be had here).
package net.minecraft;

public class class_9334 {
    public static final class_9331<Boolean> field_49641 = new class_9331<>() {
    };
}
