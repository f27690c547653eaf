// Stand-in for Minecraft's ScreenHandlerType (yarn name); not the game's code.
package net.minecraft;

public enum class_3917 {
    field_17327
}
