// Stand-in for Minecraft's SoundInstance (the game can't be had here).
package net.minecraft;

public interface class_1113 {
}
