// Stand-in for Minecraft 1.20.1's BlockItem (intermediary class_1747): places its block where it is used.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2680 block;

    public class_1747(class_2680 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        block.item = this;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        return method_7712(new class_1750(context));
    }

    public class_1269 method_7712(class_1750 context) {
        // Places with no placement checks, unlike Minecraft.
        context.world.setBlockState(context.pos, block);
        if (!context.method_8036().method_31549().field_7477) context.method_8041().method_7934(1);
        return class_1269.SUCCESS;
    }
}
