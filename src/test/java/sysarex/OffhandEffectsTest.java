/*
 * Checks the core's offhand effects through the main-hand and drop counts the game prints: items
 * used up, refills after a tick, and the inventory kept on death.
 */
package sysarex;

import static sysarex.GameTest.CORE;
import static sysarex.GameTest.assertShows;
import static sysarex.GameTest.play;

import org.junit.jupiter.api.Test;

/**
 * Each step with the core in the offhand, after a tick has seen it there, against the same step without it.
 */
class OffhandEffectsTest {
    /**
     * Without the core, placing stone, bone meal on 0 63 0, composting bread and eating each take
     * one item.
     */
    private static final String[] USES = {"give minecraft:stone 5", "useon 0 64 0", "give minecraft:bone_meal 3", "useon 0 63 0",
        "setblock 1 64 1 composter", "give minecraft:bread 3", "useon 1 64 1", "eat"};

    private static String withCore(String... steps) throws Exception {
        // Newline-joined steps still run one per line; the tick lets the game see the core in the
        // offhand first.
        return play(CORE, "swap", "tick", String.join("\n", steps));
    }

    @Test
    void placedBlocksBoneMealCompostedAndEatenItemsAreGivenBack() throws Exception {
        assertShows(withCore(USES), "useon: SUCCESS; main hand: 5 minecraft:stone", "useon: SUCCESS; main hand: 3 minecraft:bone_meal",
            "useon: SUCCESS; main hand: 3 minecraft:bread", "ate; main hand: 3 minecraft:bread");
        assertShows(play(USES), "main hand: 4 minecraft:stone", "main hand: 2 minecraft:bone_meal", "useon: SUCCESS; main hand: 2 minecraft:bread",
            "ate; main hand: 1 minecraft:bread");
        // Each expected text starts with the setblock's echo, pinning which composter state the
        // bread went into.
        assertShows(withCore("give minecraft:bread 3", "setblock 1 64 1 composter_7", "useon 1 64 1", "setblock 1 64 1 composter_8", "useon 1 64 1"),
            "composter_7\nuseon: SUCCESS; main hand: 3 minecraft:bread", "composter_8\nuseon: SUCCESS; main hand: 3 minecraft:bread");
    }

    @Test
    void nothingIsGivenBackInCreative() throws Exception {
        assertShows(withCore("creative on", String.join("\n", USES)), "useon: SUCCESS; main hand: 5 minecraft:stone", "useon: SUCCESS; main hand: 3 minecraft:bone_meal",
            "useon: SUCCESS; main hand: 3 minecraft:bread", "ate; main hand: 3 minecraft:bread");
    }

    @Test
    void anEmptiedMainHandIsRefilledOnTheNextTick() throws Exception {
        assertShows(withCore("give minecraft:bread 1", "tick", "eat", "tick"), "ate; main hand: empty\nticked 1; main hand: 1 minecraft:bread");
        assertShows(play("give minecraft:bread 1", "tick", "eat", "tick"), "ate; main hand: empty\nticked 1; main hand: empty");
        // Selecting empty slot 4 gets no refill, even with the core.
        assertShows(withCore("give minecraft:bread 1", "tick", "select 4", "tick"), "selected slot 4; main hand: empty\nticked 1; main hand: empty");
    }

    @Test
    void theInventoryIsKeptOnDeathOnlyOnceATickSawTheCore() throws Exception {
        assertShows(withCore("give minecraft:stone 7", "tick", "kill", "inv"), "player died; 0 stacks dropped", "main hand: 7 minecraft:stone",
            "offhand: 1 corrupted-infinity-core-y2wedvfz:sysarex");
        // With no tick after the swap, both the core and the stone drop: 2 stacks.
        assertShows(play(CORE, "swap", "give minecraft:stone 7", "kill", "inv"), "player died; 2 stacks dropped", "main hand: empty\noffhand: empty");
        // With the core back in the main hand when the tick runs, the core itself drops as 1
        // stack.
        assertShows(withCore("swap", "tick", "kill"), "player died; 1 stacks dropped");
    }
}
