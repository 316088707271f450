/*
 * Checks the core's size helpers directly on a stack's tag: clamping to 1 through 9, the
 * conversion from MiningRadius, and which stacks count as a core.
 */
package sysarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import org.junit.jupiter.api.Test;
import sysarex.item.CorruptedInfinityCoreItem;

class SizeHelpersTest {
    private final class_1799 core = new class_1799(CorruptedInfinityCore.CORRUPTED_INFINITY_CORE_ITEM);
    /**
     * JUnit builds a new instance per test, so each test starts with a fresh core and an empty
     * tag.
     */
    private final class_2487 nbt = core.method_7948();

    @Test
    void storedSizesAreReadClamped() {
        nbt.method_10569("SizeX", 12);
        nbt.method_10569("SizeY", 0);
        nbt.method_10569("SizeZ", 5);
        // 12 is clamped down to 9 and 0 up to 1.
        assertEquals(9, CorruptedInfinityCoreItem.getSizeX(core));
        assertEquals(1, CorruptedInfinityCoreItem.getSizeY(core));
        assertEquals(5, CorruptedInfinityCoreItem.getSizeZ(core));
    }

    @Test
    void miningRadiusIsConvertedAndClampedAndAMissingKeyBecomesTwo() {
        assertEquals(2, CorruptedInfinityCoreItem.getSizeX(core));
        nbt.method_10569("MiningRadius", 1);
        assertEquals(4, CorruptedInfinityCoreItem.getSizeY(core));
        nbt.method_10569("MiningRadius", 4);
        assertEquals(9, CorruptedInfinityCoreItem.getSizeZ(core));
        // Each read stored its size in the tag, SizeX=2 before MiningRadius existed, and
        // MiningRadius stays.
        assertEquals("{SizeX=2, MiningRadius=4, SizeY=4, SizeZ=9}", nbt.toString());
    }

    @Test
    void setSizesClampsAndOnlyTheCoreIsACore() {
        // 0 clamps to 1 and 20 to 9.
        CorruptedInfinityCoreItem.setSizes(core, 0, 5, 20);
        assertEquals("{SizeX=1, SizeY=5, SizeZ=9}", nbt.toString());
        assertTrue(CorruptedInfinityCoreItem.isCorruptedCore(core));
        assertFalse(CorruptedInfinityCoreItem.isCorruptedCore(class_1799.field_8037));
    }
}
