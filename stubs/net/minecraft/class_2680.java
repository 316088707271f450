// Stand-in for Minecraft 1.20.1's BlockState (intermediary class_2680): the blocks the game stand-in knows.
package net.minecraft;

public enum class_2680 {
    STONE(1.5f), BEDROCK(-1.0f), COMPOSTER(0.6f), AIR(0.0f);

    private final float hardness;
    /**
     * The item that places this block and drops when it breaks, if any.
     */
    public class_1792 item;

    class_2680(float hardness) {
        this.hardness = hardness;
    }

    public boolean method_26215() {
        return this == AIR;
    }

    public float method_26214(class_1937 world, class_2338 pos) {
        return hardness;
    }
}
