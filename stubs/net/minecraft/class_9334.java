// Stand-in for Minecraft's DataComponentTypes (yarn name); not the game's code.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_2561> field_50239 = new class_9331<>();
    public static final class_9331<class_9290> field_49632 = new class_9331<>();
    public static final class_9331<class_9304> field_49633 = new class_9331<>();
    public static final class_9331<class_9304> field_49643 = new class_9331<>();
    public static final class_9331<class_10712> field_56400 = new class_9331<>();
}
