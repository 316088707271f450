// Stand-in for Minecraft 1.20.1's ItemPlacementContext (intermediary class_1750).
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1838 context) {
        super(context.player, context.hand, context.world, context.pos);
    }
}
