// Stand-in for Minecraft's Stats (yarn name); not the game's code.
package net.minecraft;

public class class_3468 {
    public static final String field_15420 = "enchant_item";
}
