// Stand-in for Minecraft's ComponentType (the game can't be had here).
package net.minecraft;

public interface class_9331<T> {
}
