// Stand-in for Minecraft's InputUtil (the game can't be had here).
package net.minecraft;

public class class_3675 {
    public enum class_307 { field_1668, field_1671, field_1672 }
}
