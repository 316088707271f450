// Stand-in for Minecraft 1.20.1's game: one player in one world, client and integrated server on one thread, driven by typed commands.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1661;
import net.minecraft.class_1747;
import net.minecraft.class_1752;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3222;
import net.minecraft.class_3962;
import net.minecraft.class_3965;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * Unlike Minecraft's client entry point, which parses launch options and starts the client, main
 * here reads typed commands from standard input.
 */
public class Main {
    private static final class_1792 BREAD = new class_1792(new class_1792.class_1793());
    private static final class_3962 COMPOSTER = new class_3962();

    static {
        class_2378.method_10230(class_7923.field_41178, new class_2960("stone"), new class_1747(class_2680.STONE, new class_1792.class_1793()));
        class_2378.method_10230(class_7923.field_41178, new class_2960("bone_meal"), new class_1752(new class_1792.class_1793()));
        class_2378.method_10230(class_7923.field_41178, new class_2960("bread"), BREAD);
    }

    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_1937 clientWorld = new class_1937(true, blocks);
    private final class_1937 serverWorld = new class_1937(false, blocks);
    private final MinecraftServer server = new MinecraftServer();
    private final class_310 client = new class_310(server);
    private final class_3222 player = new class_3222(serverWorld);

    public static void main(String[] args) throws IOException {
        new Main().run(new BufferedReader(new InputStreamReader(System.in)));
    }

    /**
     * Runs one command a line until "quit" or the end of the input; an open screen is drawn after each.
     */
    public void run(BufferedReader in) throws IOException {
        server.player = player;
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            if (line.isBlank()) continue;
            try {
                command(line.trim().split("\\s+"));
            } catch (IndexOutOfBoundsException e) {
                System.out.println("Error: missing argument");
            } catch (IllegalArgumentException e) {
                System.out.println("Error: " + e.getMessage());
            }
            // The open screen is drawn once per command, where Minecraft redraws it each frame.
            if (client.currentScreen != null) client.currentScreen.method_25394(new class_332(), 0, 0, 0.0f);
        }
    }

    private void command(String[] args) {
        class_1799 hand = player.method_6047();
        class_1792 item = hand.method_7909();
        switch (args[0]) {
            case "tab" -> {
                ItemGroupEvents.FabricItemGroupEntries entries = new ItemGroupEvents.FabricItemGroupEntries();
                ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners.forEach(listener -> listener.modifyEntries(entries));
                entries.items.forEach(entry -> System.out.println("Tools & Utilities: " + class_7923.field_41178.getId(entry)));
            }
            case "give" -> {
                class_1792 given = class_7923.field_41178.get(new class_2960(args[1]));
                if (given == null) throw new IllegalArgumentException("unknown item " + args[1]);
                int count = args.length > 2 ? Integer.parseInt(args[2]) : 1;
                if (count < 1) throw new IllegalArgumentException("count must be at least 1");
                class_1799 stack = given.method_7854();
                // A count above the maximum gives one full stack; Minecraft's /give hands out
                // several stacks.
                stack.method_7939(Math.min(count, given.getMaxCount()));
                class_1661 inventory = player.method_31548();
                for (int slot = 0; !hand.method_7960() && slot < class_1661.OFFHAND; slot++) {
                    if (inventory.method_5438(slot).method_7960()) {
                        inventory.method_5447(slot, hand);
                        break;
                    }
                }
                // The new stack goes into the main hand, where Minecraft's /give adds it to the
                // inventory.
                player.method_6122(class_1268.field_5808, stack);
                System.out.println("Gave " + stack);
            }
            case "inv" -> {
                System.out.println("main hand: " + show(hand));
                System.out.println("offhand: " + show(player.method_6079()));
                for (int slot = 0; slot < class_1661.OFFHAND; slot++) {
                    class_1799 stack = player.method_31548().method_5438(slot);
                    if (!stack.method_7960() && slot != player.method_31548().field_7545) System.out.println("slot " + slot + ": " + show(stack));
                }
            }
            case "tooltip" -> {
                List<class_2561> lines = new ArrayList<>();
                item.method_7851(hand, clientWorld, lines, null);
                System.out.println(show(hand));
                lines.forEach(line -> System.out.println("  " + line.getString()));
            }
            case "swap" -> {
                player.method_6122(class_1268.field_5808, player.method_6079());
                player.method_6122(class_1268.field_5810, hand);
                System.out.println("main hand: " + show(player.method_6047()) + "; offhand: " + show(hand));
            }
            case "select" -> {
                int slot = Integer.parseInt(args[1]);
                if (slot < 0 || slot > 8) throw new IllegalArgumentException("hotbar slot must be 0 to 8");
                player.method_31548().field_7545 = slot;
                System.out.println("selected slot " + slot + "; main hand: " + show(player.method_6047()));
            }
            case "sneak" -> System.out.println("sneaking: " + (player.sneaking = on(args[1])));
            case "creative" -> System.out.println("creative: " + (player.method_31549().field_7477 = on(args[1])));
            case "use" -> {
                for (class_1937 world : List.of(clientWorld, serverWorld)) {
                    System.out.println((world.field_9236 ? "client" : "server") + " use: " + item.method_7836(world, player, class_1268.field_5808).result());
                }
            }
            case "press" -> {
                if (client.currentScreen == null || !client.currentScreen.press(args[1])) throw new IllegalArgumentException("no button " + args[1]);
            }
            case "setblock" -> {
                class_2680 state = class_2680.valueOf(args[4].toUpperCase(Locale.ROOT));
                serverWorld.setBlockState(pos(args), state);
                System.out.println("set " + args[1] + " " + args[2] + " " + args[3] + " to " + args[4]);
            }
            case "mine" -> {
                class_2338 pos = pos(args);
                class_2680 state = serverWorld.method_8320(pos);
                // Hardness below zero is refused even in creative mode, where Minecraft lets such
                // blocks be broken.
                if (state.method_26215() || state.method_26214(serverWorld, pos) < 0) throw new IllegalArgumentException("nothing breakable there");
                int before = serverWorld.broken;
                serverWorld.method_8651(pos, true, player);
                item.method_7879(hand, serverWorld, state, pos, player);
                System.out.println("broke " + (serverWorld.broken - before) + " blocks; mining speed " + item.method_7865(hand, state) + ", suitable: " + item.method_7856(state));
            }
            case "useon" -> {
                class_2338 pos = pos(args);
                class_2680 state = serverWorld.method_8320(pos);
                // Only the composter gets its block use, with no fallback to the item on PASS and
                // no regard to sneaking; Minecraft hands a block use that is not accepted on to
                // the held item, and skips the block when a sneaking player holds an item.
                class_1269 result = state.name().startsWith("COMPOSTER")
                    ? COMPOSTER.method_9534(state, serverWorld, pos, player, class_1268.field_5808, new class_3965())
                    : item.method_7884(new class_1838(player, class_1268.field_5808, serverWorld, pos));
                System.out.println("useon: " + result + "; main hand: " + show(player.method_6047()));
            }
            case "eat" -> {
                if (item != BREAD) throw new IllegalArgumentException("the main hand holds no food");
                // Eating happens at once, skipping the hold time Minecraft needs before food is
                // finished.
                player.method_18866(serverWorld, hand);
                System.out.println("ate; main hand: " + show(player.method_6047()));
            }
            case "tick" -> {
                int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 1;
                for (int i = 0; i < ticks; i++) player.method_5773();
                System.out.println("ticked " + ticks + "; main hand: " + show(player.method_6047()));
            }
            case "kill" -> {
                int before = serverWorld.drops.size();
                player.method_16078();
                System.out.println("player died; " + (serverWorld.drops.size() - before) + " stacks dropped");
            }
            default -> throw new IllegalArgumentException("unknown command " + args[0]);
        }
    }

    private static class_2338 pos(String[] args) {
        return new class_2338(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
    }

    private static boolean on(String value) {
        if (!value.equals("on") && !value.equals("off")) throw new IllegalArgumentException("expected on or off");
        return value.equals("on");
    }

    private static String show(class_1799 stack) {
        return stack + (stack.method_7909().method_7886(stack) ? " (glint)" : "");
    }
}
