/*
 * Drives area mining and the sizing screen, checking printed block counts, use results and the
 * sizes the server stores.
 */
package sysarex;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static sysarex.GameTest.CORE;
import static sysarex.GameTest.assertShows;
import static sysarex.GameTest.play;

import org.junit.jupiter.api.Test;

class AreaMiningAndScreenTest {
    @Test
    void coreBreaksItsBoxButNoAirOrBedrockAndAnotherItemOneBlock() throws Exception {
        // Expected counts: 8 in solid stone, 7 with the bedrock at 5 60 5 inside the box, 5 at 10
        // 64 10 (the four stone blocks at y 63 plus the placed one), and 1 once plain stone was
        // given.
        assertShows(play(CORE, "mine 0 60 0", "setblock 5 60 5 bedrock", "mine 5 61 5", "setblock 10 64 10 stone", "mine 10 64 10", "give minecraft:stone", "mine 20 50 20"),
            "broke 8 blocks; mining speed 1000.0, suitable: true", "broke 7 blocks", "broke 5 blocks",
            "broke 1 blocks; mining speed 1.0, suitable: false");
    }

    @Test
    void sneakUseOpensTheScreenWhoseSizesTheServerStores() throws Exception {
        // Mining stone at y 50 with the stored 9 x 1 x 2 area breaks 9 × 1 × 2 = 18 blocks.
        String out = play(CORE, "sneak on", "use", "press X++", "press X++", "press X++", "press X++", "press Y--", "press Done", "tooltip", "mine 20 50 20");
        assertShows(out, "server use: SUCCESS", "[action bar] Open the configuration GUI to adjust area sizes (max 9x9x9)",
            "| Configure Mining Area", "| Max 9 x 9 x 9", "| Current: 2 x 2 x 2", "| Current: 9 x 2 x 2", "| Current: 9 x 1 x 2",
            "Area Size: §f9 x 1 x 2", "broke 18 blocks");
        assertTrue(out.lastIndexOf("Current:") < out.indexOf("Area Size"), "Done closes the screen");
    }

    @Test
    void useWithoutSneakingPassesAndSetAreaNeedsTheCoreInTheMainHand() throws Exception {
        // The first swap moves the core to the offhand before Done, so the server keeps 2 x 2 x 2
        // although the screen showed 3 x 2 x 2.
        String out = play(CORE, "use", "sneak on", "use", "press X+", "swap", "press Done", "swap", "tooltip");
        assertShows(out, "client use: PASS", "server use: PASS", "| Current: 3 x 2 x 2", "Area Size: §f2 x 2 x 2");
        assertTrue(out.indexOf("Current:") > out.indexOf("sneaking: true"), "a use without sneaking opens no screen");
    }
}
