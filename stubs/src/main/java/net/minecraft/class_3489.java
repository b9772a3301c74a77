// Stand-in for Minecraft's ItemTags (the game can't be had here).
package net.minecraft;

public final class class_3489 {
    public static final class_6862<class_1792> field_42614 = new class_6862<>(class_2960.method_60655("minecraft", "pickaxes"));
}
