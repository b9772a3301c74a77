// Stand-in for Minecraft's ClientPlayerEntity (the game can't be had here): the client's own player.
package net.minecraft;

public class class_746 extends class_742 {
}
