// Stand-in for Minecraft's SoundEvents (the game can't be had here).
package net.minecraft;

public class class_3417 {
    public static final class_6880.class_6883<class_3414> field_15015 =
            new class_6880.class_6883<>(class_2960.method_60655("minecraft", "ui.button.click"));
}
