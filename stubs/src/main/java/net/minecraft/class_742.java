// Stand-in for Minecraft's AbstractClientPlayerEntity (the game can't be had here).
package net.minecraft;

public abstract class class_742 extends class_1657 {
}
