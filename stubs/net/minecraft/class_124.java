// Stand-in for Minecraft 1.20.1's Formatting (intermediary class_124): the obfuscated style the mod uses.
package net.minecraft;

public enum class_124 {
    /**
     * Only one constant, unlike Minecraft's Formatting.
     */
    field_1056
}
