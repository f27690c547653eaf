// Stand-in for Minecraft's BlockHitResult (yarn name), a type only; not the game's code.
package net.minecraft;

public class class_3965 {
}
