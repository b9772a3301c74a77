/*
 * Registers the menu key binding, opens FastOreScreen from the end-of-tick callback, and calls
 * ClientSettings.sync on every JOIN so the server receives the stored choice. ClientSettings.load
 * runs before anything else here, so the first sync after joining sends the file's values rather
 * than the defaults.
 */
package com.ixnevan.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

/**
 * Client entry point: owns the {@code O} keybinding and re-pushes the player's choice whenever a
 * connection is established.
 */
public class FastOreClient implements ClientModInitializer {

    private static class_304 menuKey;

    @Override
    public void onInitializeClient() {
        ClientSettings.load();

        menuKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.fastore.menu",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_O,
                "key.categories.fastore"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The while loop drains every queued method_1436 result in one tick. The screen opens
            // only when field_1724 is set and field_1755 is null, so presses outside that state
            // are used up without effect.
            while (menuKey.method_1436()) {
                if (client.field_1724 != null && client.field_1755 == null) {
                    client.method_1507(new FastOreScreen());
                }
            }
        });

        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> ClientSettings.sync());
    }

    /** Whether the raw key event matches the menu binding. */
    public static boolean isMenuKey(int keyCode, int scanCode) {
        // Answers false until onInitializeClient has registered the binding.
        return menuKey != null && menuKey.method_1417(keyCode, scanCode);
    }
}
