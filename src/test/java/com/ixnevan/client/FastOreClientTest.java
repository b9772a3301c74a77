/*
 * Drives the client side through a class_310 client. Covers the O key opening and closing
 * FastOreScreen, clicks on its master switch and ore slots, and what the screen draws. Also covers
 * how ClientSettings saves the choices to CLIENT_FILE and reloads them; GameTest resets that file
 * to {} before each test.
 */
package com.ixnevan.client;

import static example.Example.IRON_SLOT_X;
import static example.Example.IRON_SLOT_Y;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixnevan.GameTest;
import com.ixnevan.OreType;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class FastOreClientTest extends GameTest {
    private final class_310 client = new class_310();

    @Test
    void oOpensTheMenuOnlyInAWorldWithNoOtherScreenAndClosesIt() {
        client.pressKey(GLFW.GLFW_KEY_O);
        client.tick();
        // The client is not in a world yet, so the key press opens nothing.
        assertNull(client.field_1755);
        client.join(player);
        class_437 other = new class_437(class_2561.method_43471("other")) {
        };
        client.pressKey(GLFW.GLFW_KEY_O);
        client.method_1507(other);
        client.tick();
        // Another screen is open when the tick comes, so O leaves that screen in place.
        assertSame(other, client.field_1755);
        client.method_1507(null);
        client.pressKey(GLFW.GLFW_KEY_O);
        client.tick();
        assertInstanceOf(FastOreScreen.class, client.field_1755);
        assertFalse(client.field_1755.method_25421());
        // Opening waits for a tick, but a second O closes the menu at once with no tick.
        client.pressKey(GLFW.GLFW_KEY_O);
        assertNull(client.field_1755);
    }

    @Test
    void leftClicksToggleTheMasterAndOreSlotsWithAClick() {
        client.method_1507(new FastOreScreen());
        // A left click at (83, 81) switches the master off.
        client.click(83, 81, GLFW.GLFW_MOUSE_BUTTON_LEFT);
        assertFalse(ClientSettings.enabled());
        // A right click is ignored, so iron stays on.
        client.click(IRON_SLOT_X, IRON_SLOT_Y, GLFW.GLFW_MOUSE_BUTTON_RIGHT);
        assertTrue(ClientSettings.isOreEnabled(OreType.IRON));
        client.click(IRON_SLOT_X, IRON_SLOT_Y, GLFW.GLFW_MOUSE_BUTTON_LEFT);
        assertFalse(ClientSettings.isOreEnabled(OreType.IRON));
        // Only the two left clicks played a sound.
        assertEquals(2, client.method_1483().played.size());
        assertTrue(client.method_1483().played.get(0).toString().startsWith("minecraft:ui.button.click"));
    }

    @Test
    void anOreGlintsOnlyWhileItAndTheMasterAreOnAndItsTooltipSaysWhy() {
        client.method_1507(new FastOreScreen());
        BufferedImage image = new BufferedImage(client.width, client.height, BufferedImage.TYPE_INT_ARGB);
        List<String> text = render(image);
        // The text is translated, so no raw fastore. key is drawn.
        assertTrue(text.containsAll(List.of("FastOre", "Iron", "On")) && text.stream().noneMatch(s -> s.contains("fastore.")));
        // The menu is rendered at scale 1, so image pixels match GUI coordinates; the glint shows
        // 8 left of and 8 above the middle of the iron slot.
        assertEquals(class_332.GLINT, image.getRGB(IRON_SLOT_X - 8, IRON_SLOT_Y - 8));
        ClientSettings.toggleEnabled();
        assertTrue(render(image).contains("Vein mining is switched off"));
        assertFalse(image.getRGB(IRON_SLOT_X - 8, IRON_SLOT_Y - 8) == class_332.GLINT);
        ClientSettings.toggleOre(OreType.IRON);
        // Once iron itself is off, the tooltip no longer says that vein mining is switched off.
        assertFalse(render(image).contains("Vein mining is switched off"));
    }

    @Test
    void togglesAreSavedAndReadAtTheNextStart() throws IOException {
        ClientSettings.toggleEnabled();
        ClientSettings.toggleOre(OreType.IRON);
        String saved = Files.readString(CLIENT_FILE);
        // An empty object loads the defaults, with vein mining on.
        Files.writeString(CLIENT_FILE, "{}");
        ClientSettings.load();
        assertTrue(ClientSettings.enabled());
        Files.writeString(CLIENT_FILE, saved);
        ClientSettings.load();
        // Reloading the saved text brings back both choices.
        assertFalse(ClientSettings.enabled() || ClientSettings.isOreEnabled(OreType.IRON));
    }

    @Test
    void anEmptyOrBrokenFileOrANullListGivesTheDefaults() throws IOException {
        for (String text : List.of("", "{broken", "{\"disabledOres\": null}")) {
            Files.writeString(CLIENT_FILE, text);
            ClientSettings.load();
            // Empty text, broken JSON and a null list each fall back to iron being active.
            assertTrue(ClientSettings.isOreActive(OreType.IRON));
        }
        // Toggling still works after loading a null list.
        ClientSettings.toggleOre(OreType.IRON);
        assertFalse(ClientSettings.isOreEnabled(OreType.IRON));
    }

    private List<String> render(BufferedImage image) {
        class_332 context = new class_332(image, 1);
        // The mouse sits on the iron slot, so the iron tooltip is drawn.
        client.field_1755.method_25394(context, IRON_SLOT_X, IRON_SLOT_Y, 0);
        return context.drawnText;
    }
}
