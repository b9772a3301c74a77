// Stand-in for Minecraft's SoundSystem (the game can't be had here).
package net.minecraft;

public class class_1140 {
    public enum class_11518 { STARTED, STARTED_SILENTLY, NOT_STARTED }
}
