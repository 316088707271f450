// Stand-in for Minecraft 1.20.1's ToolMaterials (intermediary class_1834): netherite only.
package net.minecraft;

public enum class_1834 {
    field_22033
}
