// Stand-in for Minecraft 1.20.1's integrated server: its one player; tasks run on the one game thread.
package net.minecraft.server;

import net.minecraft.class_3222;

public class MinecraftServer {
    public class_3222 player;

    public void execute(Runnable task) {
        // Never queued here.
        task.run();
    }
}
