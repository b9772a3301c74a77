// Stand-in for Minecraft's DefaultedRegistry (the game can't be had here).
package net.minecraft;

public interface class_7922<T> extends class_2378<T> {
}
