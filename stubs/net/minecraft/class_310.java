// Stand-in for Minecraft 1.20.1's MinecraftClient (intermediary class_310): its integrated server and open screen.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public final MinecraftServer server;
    public class_437 currentScreen;

    public class_310(MinecraftServer server) {
        instance = this;
        this.server = server;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        currentScreen = screen;
        // Fixed size here, not window-scaled.
        if (screen != null) screen.init(this, 427, 240);
    }
}
