// Stand-in for Minecraft's server (the game can't be had here).
package net.minecraft.server;

public abstract class MinecraftServer {
    /** Runs the task on the server's thread: the stand-in has only that one, so at once. */
    public void execute(Runnable task) {
        task.run();
    }
}
