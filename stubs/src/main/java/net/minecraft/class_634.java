// Stand-in for Minecraft's ClientPlayNetworkHandler (the game can't be had here): the client's connection.
package net.minecraft;

public class class_634 {
    /** The player this client plays as on the server. */
    public final class_3222 serverPlayer;

    public class_634(class_3222 serverPlayer) {
        this.serverPlayer = serverPlayer;
    }
}
