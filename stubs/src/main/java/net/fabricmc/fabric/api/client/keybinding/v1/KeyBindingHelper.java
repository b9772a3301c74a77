// Stand-in for Fabric API's KeyBindingHelper (Fabric API can't be had here).
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    /** Adds the binding to those the client routes key presses to. */
    public static class_304 registerKeyBinding(class_304 binding) {
        class_304.BOUND.add(binding);
        return binding;
    }
}
