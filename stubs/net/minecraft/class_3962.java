// Stand-in for Minecraft 1.20.1's ComposterBlock (intermediary class_3962): takes one of the used stack below level 7.
package net.minecraft;

public class class_3962 {
    public static final class_2758 field_17565 = new class_2758();

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 stack = player.method_5998(hand);
        int level = state.method_11654(field_17565);
        if (stack.method_7960() && level < 8) return class_1269.PASS;
        // Any item counts, unlike Minecraft's compostables.
        if (level < 7 && !player.method_31549().field_7477) stack.method_7934(1);
        return class_1269.SUCCESS;
    }
}
