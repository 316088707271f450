// Stand-in for Minecraft 1.20.1's PickaxeItem (intermediary class_1810).
package net.minecraft;

public class class_1810 extends class_1792 {
    public class_1810(class_1834 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        // Material and attack values are ignored, unlike Minecraft's pickaxe.
        super(settings);
    }
}
