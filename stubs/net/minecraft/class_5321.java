// Stand-in for Minecraft's RegistryKey (yarn name); not the game's code.
package net.minecraft;

public class class_5321<T> {
}
