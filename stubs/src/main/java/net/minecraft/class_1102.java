// Stand-in for Minecraft's AbstractSoundInstance (the game can't be had here).
package net.minecraft;

public abstract class class_1102 implements class_1113 {
}
