// Stand-in for Minecraft's PacketDecoder (the game can't be had here).
package net.minecraft;

public interface class_9141<B, T> {
    T decode(B buf);
}
