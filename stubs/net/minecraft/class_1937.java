// Stand-in for Minecraft 1.20.1's World (intermediary class_1937): the client's or the server's view of shared blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks;
    public final List<class_1799> drops = new ArrayList<>();
    public int broken;

    /**
     * Blocks not in the map are stone below y 64 and air from y 64 up.
     */
    public class_1937(boolean isClient, Map<class_2338, class_2680> blocks) {
        this.field_9236 = isClient;
        this.blocks = blocks;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, pos.y() < 64 ? class_2680.STONE : class_2680.AIR);
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }

    public boolean method_8651(class_2338 pos, boolean drop, class_1309 breaker) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        setBlockState(pos, class_2680.AIR);
        broken++;
        // One stack of the block's item, unlike Minecraft's loot tables.
        if (drop && state.item != null) drops.add(new class_1799(state.item));
        return true;
    }
}
