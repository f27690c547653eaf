// Stand-in for Minecraft's Formatting (yarn name); not the game's code.
package net.minecraft;

public enum class_124 {
    field_1054, field_1060, field_1061, field_1068
}
