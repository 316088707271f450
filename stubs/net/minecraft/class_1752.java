// Stand-in for Minecraft 1.20.1's BoneMealItem (intermediary class_1752): applying it uses one up.
package net.minecraft;

public class class_1752 extends class_1792 {
    public class_1752(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        // Always succeeds; Minecraft's passes when nothing can be fertilized.
        if (!context.method_8036().method_31549().field_7477) context.method_8041().method_7934(1);
        return class_1269.SUCCESS;
    }
}
