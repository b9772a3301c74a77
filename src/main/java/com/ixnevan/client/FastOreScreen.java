/*
 * Lays out a centred panel with one master-switch slot and a grid of ore slots, draws each slot's
 * item plus a tooltip for the hovered one, and turns left clicks into ClientSettings toggles,
 * which save and push to the server. method_25426 builds the entries list, and both drawing and
 * clicking read it back, so entry 0 must stay the master slot. Item and tooltip state are read
 * from ClientSettings on every draw, so the screen keeps no copy of the settings.
 */
package com.ixnevan.client;

import com.ixnevan.OreType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1109;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_437;
import net.minecraft.class_9334;
import org.lwjgl.glfw.GLFW;

/**
 * The settings menu: one click target per ore type plus the master switch, each shown as an item.
 * Clicking toggles the setting and plays the UI click sound.
 */
public class FastOreScreen extends class_437 {

    private static final int PANEL_W = 208;
    private static final int PANEL_H = 156;
    private static final int SLOT = 22;
    private static final int GAP = 2;
    /**
     * With SLOT 22 and GAP 2, six columns make the grid 6 * 24 - 2 = 142 pixels wide, which
     * centres 33 pixels in from the left edge of the 208-pixel panel.
     */
    private static final int COLUMNS = 6;

    private static final int PANEL_BG = 0xF0100D14;
    private static final int PANEL_BORDER = 0xFF3A3550;
    private static final int SLOT_BG = 0xFF23202C;
    private static final int SLOT_BORDER = 0xFF3A3550;
    private static final int SLOT_HOVER = 0xFF4A607A;

    /** One clickable slot; {@code ore == null} marks the master-switch slot. */
    private record Entry(int x, int y, OreType ore) {
        /**
         * The bounds are half-open: x itself counts as inside, x + SLOT does not.
         */
        boolean isOver(double mouseX, double mouseY) {
            return mouseX >= x && mouseX < x + SLOT && mouseY >= y && mouseY < y + SLOT;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    private int left;
    private int top;

    public FastOreScreen() {
        super(class_2561.method_43471("fastore.gui.title"));
    }

    @Override
    protected void method_25426() {
        // entries is cleared first so that a repeat call does not add a second set of slots at
        // stale positions.
        left = (field_22789 - PANEL_W) / 2;
        top = (field_22790 - PANEL_H) / 2;
        entries.clear();

        // The master slot is added first, and the render method takes entries.get(0) as that slot.
        // Its null ore selects the master branch in click, stack and tooltip handling.
        entries.add(new Entry(left + 16, top + 28, null));

        int gridWidth = COLUMNS * (SLOT + GAP) - GAP;
        int gridLeft = left + (PANEL_W - gridWidth) / 2;
        // Rows start 78 pixels below the panel top, under the ores label drawn at top + 64.
        int gridTop = top + 78;
        for (int i = 0; i < OreType.ALL.size(); i++) {
            // Index i fills the grid row by row; for example, i = 7 lands in column 1 of row 1, at
            // gridLeft + 24 and gridTop + 24.
            int column = i % COLUMNS;
            int row = i / COLUMNS;
            entries.add(new Entry(gridLeft + column * (SLOT + GAP), gridTop + row * (SLOT + GAP), OreType.ALL.get(i)));
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // super draws first, so the panel, slots and labels are painted over what it produces.
        super.method_25394(context, mouseX, mouseY, delta);

        context.method_25294(left, top, left + PANEL_W, top + PANEL_H, PANEL_BG);
        border(context, left, top, PANEL_W, PANEL_H, PANEL_BORDER);

        context.method_27534(this.field_22793, this.field_22785, left + PANEL_W / 2, top + 10, 0xFFFFFFFF);

        // If several slots match, the last one wins. Its tooltip is drawn at the end so that later
        // slots and labels do not cover it.
        Entry hovered = null;
        for (Entry entry : entries) {
            boolean over = entry.isOver(mouseX, mouseY);
            if (over) {
                hovered = entry;
            }

            slot(context, entry.x(), entry.y(), over);
            context.method_51427(stackFor(entry), entry.x() + 3, entry.y() + 3);
        }

        // The master switch's labels sit 8 pixels right of its slot, with the title on top and the
        // on/off state 11 pixels below it.
        Entry master = entries.get(0);
        context.method_27535(this.field_22793, class_2561.method_43471("fastore.gui.toggle"),
                master.x() + SLOT + 8, master.y() + 3, 0xFFFFFFFF);
        context.method_27535(this.field_22793, state(ClientSettings.enabled()),
                master.x() + SLOT + 8, master.y() + 14, 0xFFFFFFFF);

        context.method_27535(this.field_22793,
                class_2561.method_43471("fastore.gui.ores").method_27692(class_124.field_1080),
                left + 16, top + 64, 0xFFFFFFFF);

        context.method_27534(this.field_22793,
                class_2561.method_43471("fastore.gui.hint").method_27692(class_124.field_1063),
                left + PANEL_W / 2, top + PANEL_H - 16, 0xFFFFFFFF);

        if (hovered != null) {
            context.method_51434(this.field_22793, tooltipFor(hovered), mouseX, mouseY);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Only the left button toggles; other buttons, and clicks outside every slot, fall through
        // to super.
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            for (Entry entry : entries) {
                if (entry.isOver(mouseX, mouseY)) {
                    if (entry.ore() == null) {
                        ClientSettings.toggleEnabled();
                    } else {
                        ClientSettings.toggleOre(entry.ore());
                    }
                    // By this point the toggle has already been saved and sent; only the click
                    // sound depends on field_22787.
                    if (field_22787 != null) {
                        field_22787.method_1483().method_4873(
                                class_1109.method_47978(class_3417.field_15015, 1.0F));
                    }
                    // Returning at the first hit means one click changes at most one setting.
                    return true;
                }
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // The menu key also closes the screen.
        if (FastOreClient.isMenuKey(keyCode, scanCode)) {
            // Returning true keeps the key from reaching super after the screen is closed.
            method_25419();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    private class_1799 stackFor(Entry entry) {
        // Ore slots use isOreActive, so the field_49641 flag is set only when both the ore's own
        // setting and the master switch are on. The master slot picks one of two items from
        // enabled().
        boolean active = entry.ore() == null ? ClientSettings.enabled() : ClientSettings.isOreActive(entry.ore());
        class_1799 stack = entry.ore() == null
                ? new class_1799(ClientSettings.enabled() ? class_1802.field_8340 : class_1802.field_8636)
                : new class_1799(entry.ore().icon());
        if (active) {
            stack.method_57379(class_9334.field_49641, true);
        }
        return stack;
    }

    private List<class_2561> tooltipFor(Entry entry) {
        if (entry.ore() == null) {
            return List.of(class_2561.method_43471("fastore.gui.toggle"), state(ClientSettings.enabled()));
        }

        // The tooltip uses the per-ore setting alone. When that setting is on but the master
        // switch is off, it adds masterOff, giving three lines: name, on, masterOff.
        boolean on = ClientSettings.isOreEnabled(entry.ore());
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43471(entry.ore().translationKey()));
        lines.add(state(on));
        if (on && !ClientSettings.enabled()) {
            lines.add(class_2561.method_43471("fastore.gui.masterOff").method_27692(class_124.field_1063));
        }
        return lines;
    }

    /**
     * The master label and both tooltips share this, so all on/off text uses the same keys and
     * formatting.
     */
    private static class_2561 state(boolean on) {
        return on
                ? class_2561.method_43471("fastore.state.on").method_27692(class_124.field_1060)
                : class_2561.method_43471("fastore.state.off").method_27692(class_124.field_1061);
    }

    private static void slot(class_332 context, int x, int y, boolean hovered) {
        context.method_25294(x, y, x + SLOT, y + SLOT, SLOT_BG);

        border(context, x, y, SLOT, SLOT, hovered ? SLOT_HOVER : SLOT_BORDER);
    }

    /**
     * All four 1-pixel strips lie inside the given box, so the border covers the outer pixels of
     * the fill rather than enlarging it.
     */
    private static void border(class_332 context, int x, int y, int width, int height, int color) {
        context.method_25294(x, y, x + width, y + 1, color);
        context.method_25294(x, y + height - 1, x + width, y + height, color);
        context.method_25294(x, y, x + 1, y + height, color);
        context.method_25294(x + width - 1, y, x + width, y + height, color);
    }
}
