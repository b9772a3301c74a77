// Stand-in for Minecraft's DrawContext (the game can't be had here): paints fills, text, items and tooltips on an image.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public static final int GLINT = 0xFFC060FF;
    private static final Font ITEM_LETTER = new Font(Font.SANS_SERIF, Font.BOLD, 11);

    private final Graphics2D graphics;
    /** Every line of text drawn, in order, as the player reads it. */
    public final List<String> drawnText = new ArrayList<>();

    /** Paints on image, each GUI pixel as scale by scale pixels. */
    public class_332(BufferedImage image, int scale) {
        graphics = image.createGraphics();
        graphics.scale(scale, scale);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        method_27535(renderer, text, centerX - width(renderer, text) / 2, y, color);
    }

    /** The text in its formatting's colour, else in color, over its shadow. */
    public void method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        String string = text.getString();
        int argb = text.formatting() == null ? color : 0xFF000000 | text.formatting().rgb;
        graphics.setFont(renderer.font);
        int baseline = y + graphics.getFontMetrics().getAscent();
        graphics.setColor(new Color(argb & 0xFF000000 | (argb & 0xFCFCFC) >> 2, true));
        graphics.drawString(string, x + 1, baseline + 1);
        graphics.setColor(new Color(argb, true));
        graphics.drawString(string, x, baseline);
        drawnText.add(string);
    }

    /** The item as a 16x16 square with the first letter of its id's path; a glint as an outline. */
    public void method_51427(class_1799 stack, int x, int y) {
        if (stack.method_7960()) return;
        String path = stack.item().id.substring(stack.item().id.indexOf(':') + 1);
        method_25294(x, y, x + 16, y + 16, 0xFF303030 | path.hashCode() & 0x7F7F7F);
        graphics.setColor(Color.WHITE);
        graphics.setFont(ITEM_LETTER);
        graphics.drawString(path.substring(0, 1).toUpperCase(), x + 4, y + 12);
        if (Boolean.TRUE.equals(stack.get(class_9334.field_49641))) {
            graphics.setColor(new Color(GLINT, true));
            graphics.drawRect(x, y, 15, 15);
        }
    }

    /** A dark box beside the mouse with one line of text under another. */
    public void method_51434(class_327 renderer, List<class_2561> lines, int x, int y) {
        int width = lines.stream().mapToInt(line -> width(renderer, line)).max().orElse(0);
        int left = x + 12;
        int top = y - 12;
        method_25294(left - 3, top - 3, left + width + 3, top + lines.size() * 10 + 1, 0xF0100010);
        for (int i = 0; i < lines.size(); i++) {
            method_27535(renderer, lines.get(i), left, top + i * 10, 0xFFFFFFFF);
        }
    }

    private int width(class_327 renderer, class_2561 text) {
        return graphics.getFontMetrics(renderer.font).stringWidth(text.getString());
    }
}
