// Stand-in for Fabric API's ClientPlayNetworking: sends to the integrated server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
    public static void send(class_2960 channel, class_2540 buf) {
        MinecraftServer server = class_310.method_1551().server;
        // Calls the receiver directly; Fabric API sends a packet.
        ServerPlayNetworking.receive(server, server.player, channel, buf);
    }
}
