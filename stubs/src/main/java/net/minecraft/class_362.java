// Stand-in for Minecraft's AbstractParentElement (the game can't be had here).
package net.minecraft;

public abstract class class_362 {
}
