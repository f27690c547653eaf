// Stand-in for Minecraft's ComponentType (yarn name); not the game's code.
package net.minecraft;

public class class_9331<T> {
}
