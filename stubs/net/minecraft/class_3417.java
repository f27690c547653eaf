// Stand-in for Minecraft's SoundEvents (yarn name); not the game's code.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14833 = new class_3414("block.anvil.land");
    public static final class_3414 field_15119 = new class_3414("block.enchantment_table.use");
}
