// Stand-in for Minecraft's TextRenderer (the game can't be had here): a small font.
package net.minecraft;

import java.awt.Font;

public class class_327 {
    public final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 8);
}
