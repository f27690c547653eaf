// Stand-in for Minecraft's TagKey (yarn name), keeping its members; not the game's code.
package net.minecraft;

import java.util.List;

public record class_6862<T>(List<T> members) {
}
