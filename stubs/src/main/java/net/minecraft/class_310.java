// Stand-in for Minecraft's MinecraftClient (the game can't be had here): routes input, holds the screen and connection.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_437 field_1755;
    /** The scaled GUI size that screens are laid out in. */
    public final int width = 320;
    public final int height = 240;
    /** The connection to a server, null while not connected. */
    public class_634 connection;
    public final class_327 textRenderer = new class_327();
    private final class_1144 soundManager = new class_1144();

    public class_310() {
        instance = this;
    }

    public static class_310 getInstance() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.init(this, width, height);
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    /** A key press goes to the open screen, or with none open to the key bindings. */
    public void pressKey(int keyCode) {
        if (field_1755 != null) {
            field_1755.method_25404(keyCode, 0, 0);
        } else {
            class_304.onKeyPressed(keyCode);
        }
    }

    public void click(double mouseX, double mouseY, int button) {
        if (field_1755 != null) field_1755.method_25402(mouseX, mouseY, button);
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Joins the server as serverPlayer, then fires JOIN. */
    public void join(class_3222 serverPlayer) {
        connection = new class_634(serverPlayer);
        field_1724 = new class_746();
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(connection, null, this);
    }

    /** Closes the connection; the server fires DISCONNECT for the player. */
    public void disconnect() {
        class_3222 player = connection.serverPlayer;
        connection = null;
        field_1724 = null;
        method_1507(null);
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_3244(player), player.world.server);
    }
}
