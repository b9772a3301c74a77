// Stand-in for Minecraft's SoundEvent (the game can't be had here); a type argument only.
package net.minecraft;

public class class_3414 {
}
