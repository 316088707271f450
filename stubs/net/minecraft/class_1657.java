// Stand-in for Minecraft 1.20.1's PlayerEntity (intermediary class_1657): hands, inventory, abilities, eating, dying.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1937 world;
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    public boolean sneaking;

    protected class_1657(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.field_5810);
    }

    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(hand == class_1268.field_5808 ? inventory.field_7545 : class_1661.OFFHAND);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        inventory.method_5447(hand == class_1268.field_5808 ? inventory.field_7545 : class_1661.OFFHAND, stack);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message.getString());
    }

    /**
     * Ticking does nothing in this stub, unlike Minecraft's player tick, which updates the player
     * every tick.
     */
    public void method_5773() {
    }

    public class_1799 method_18866(class_1937 world, class_1799 stack) {
        if (!abilities.field_7477) stack.method_7934(1);
        return stack;
    }

    /**
     * Drops every slot without checking the keepInventory rule, which Minecraft's player checks
     * first.
     */
    public void method_16078() {
        for (int i = 0; i < inventory.method_5439(); i++) {
            if (!inventory.method_5438(i).method_7960()) world.drops.add(inventory.method_5438(i));
            inventory.method_5447(i, class_1799.field_8037);
        }
    }
}
