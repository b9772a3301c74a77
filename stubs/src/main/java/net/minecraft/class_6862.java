// Stand-in for Minecraft's TagKey (the game can't be had here): a tag's id.
package net.minecraft;

public record class_6862<T>(class_2960 id) {
}
