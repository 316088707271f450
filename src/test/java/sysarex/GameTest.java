package sysarex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;

import net.minecraft.class_1747;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

/**
 * The jobs as a player drives them: commands typed into the game stand-in that the launcher started.
 */
class GameTest {
    static final String CORE = "give corrupted-infinity-core-y2wedvfz:sysarex";

    /**
     * Commands become one newline-joined script for Main.run while System.out points at a buffer;
     * finally restores the console even if the run throws, so later output is not swallowed.
     */
    static String play(String... commands) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            new Main().run(new BufferedReader(new StringReader(String.join("\n", commands))));
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    static void assertShows(String output, String... expected) {
        // Only checks that each text occurs somewhere; order is not checked, which is why some
        // tests compare indexOf results.
        for (String text : expected) assertTrue(output.contains(text), "expected '" + text + "' in:\n" + output);
    }

    @Test
    void loadsTheModWithItsMixinsAndListsTheCoreInTheToolsTab() throws Exception {
        assertShows(play("tab"), "Tools & Utilities: corrupted-infinity-core-y2wedvfz:sysarex");
        // class_1747 as shown declares no onBlockPlaced method, so finding one proves a mixin
        // merged its handler there; contains allows for the name Mixin gives a merged handler.
        assertTrue(Arrays.stream(class_1747.class.getDeclaredMethods()).anyMatch(m -> m.getName().contains("onBlockPlaced")));
    }

    @Test
    void givesOneDefaultCoreAndRefusesAnUnknownItem() throws Exception {
        assertShows(play(CORE + " 5", "give minecraft:nothing", "inv"),
            "Gave 1 corrupted-infinity-core-y2wedvfz:sysarex {SizeX=2, SizeY=2, SizeZ=2}",
            "Error: unknown item minecraft:nothing",
            "main hand: 1 corrupted-infinity-core-y2wedvfz:sysarex {SizeX=2, SizeY=2, SizeZ=2} (glint)");
    }

    @Test
    void tooltipShowsTheAreaSizeAndTheOffhandEffects() throws Exception {
        assertShows(play(CORE, "tooltip"), "§7Area Size: §f2 x 2 x 2", "§d§oWhen in offhand:", "§7 - Inventory preserved on death");
    }
}
