// Stand-in for Minecraft 1.20.1's BlockState (intermediary class_2680): the blocks the game stand-in knows, a composter at levels 0, 7 and 8.
package net.minecraft;

public enum class_2680 {
    STONE(1.5f, 0), BEDROCK(-1.0f, 0), COMPOSTER(0.6f, 0), COMPOSTER_7(0.6f, 7), COMPOSTER_8(0.6f, 8), AIR(0.0f, 0);

    private final float hardness;
    private final int level;
    /**
     * The item that places this block and drops when it breaks, if any.
     */
    public class_1792 item;

    class_2680(float hardness, int level) {
        this.hardness = hardness;
        this.level = level;
    }

    public boolean method_26215() {
        return this == AIR;
    }

    public int method_11654(class_2758 property) {
        // Property ignored; Minecraft throws when it's absent.
        return level;
    }

    public float method_26214(class_1937 world, class_2338 pos) {
        return hardness;
    }
}
