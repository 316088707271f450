// Stand-in for Minecraft 1.20.1's PlayerInventory (intermediary class_1661): the selected hotbar slot (0 to 8) is the main hand, the last slot the offhand.
package net.minecraft;

public class class_1661 {
    /**
     * Minecraft's offhand slot is 40, after the armor slots.
     */
    public static final int OFFHAND = 36;
    public int field_7545;
    private final class_2371<class_1799> stacks = class_2371.method_10213(OFFHAND + 1, class_1799.field_8037);

    public int method_5439() {
        return stacks.size();
    }

    public class_1799 method_5438(int slot) {
        return stacks.get(slot);
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
    }
}
