// Stand-in for Minecraft 1.20.1's IntProperty (intermediary class_2758): names a block state's number.
package net.minecraft;

public class class_2758 {
}
