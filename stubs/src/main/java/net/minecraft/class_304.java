// Stand-in for Minecraft's KeyBinding (the game can't be had here): a key that counts its presses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** The bindings that key presses are routed to. */
    public static final List<class_304> BOUND = new ArrayList<>();

    private final int keyCode;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public boolean method_1417(int keyCode, int scanCode) {
        return keyCode == this.keyCode;
    }

    static void onKeyPressed(int keyCode) {
        for (class_304 binding : BOUND) {
            if (binding.method_1417(keyCode, 0)) binding.timesPressed++;
        }
    }
}
