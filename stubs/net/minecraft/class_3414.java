// Stand-in for Minecraft's SoundEvent (yarn name); not the game's code.
package net.minecraft;

public record class_3414(String id) {
}
