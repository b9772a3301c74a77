// Stand-in for Minecraft's BlockEntity (the game can't be had here); a parameter type only.
package net.minecraft;

public abstract class class_2586 {
}
