// Stand-in for Minecraft's RegistryByteBuf (the game can't be had here).
package net.minecraft;

public class class_9129 extends class_2540 {
}
