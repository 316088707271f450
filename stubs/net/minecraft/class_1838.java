// Stand-in for Minecraft 1.20.1's ItemUsageContext (intermediary class_1838): a player using a hand's item on a block.
package net.minecraft;

public class class_1838 {
    final class_1657 player;
    final class_1268 hand;
    final class_1937 world;
    final class_2338 pos;

    public class_1838(class_1657 player, class_1268 hand, class_1937 world, class_2338 pos) {
        this.player = player;
        this.hand = hand;
        this.world = world;
        this.pos = pos;
    }

    public class_1657 method_8036() {
        return player;
    }

    public class_1799 method_8041() {
        return player.method_5998(hand);
    }
}
