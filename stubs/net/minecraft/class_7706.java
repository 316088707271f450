// Stand-in for Minecraft 1.20.1's ItemGroups (intermediary class_7706): the Tools & Utilities tab's key.
package net.minecraft;

public class class_7706 {
    public static final class_2960 field_41060 = new class_2960("minecraft", "tools_and_utilities");
}
