// Stand-in for Minecraft's Blocks (yarn name); not the game's code.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248();
    public static final class_2248 field_10340 = new class_2248();
    public static final class_2248 field_10504 = new class_2248();
    public static final class_2248 field_40276 = new class_2248();
    public static final class_2248 field_10485 = new class_2331();
}
