// Stand-in for Minecraft's EnchantmentTags (yarn name); not the game's code.
package net.minecraft;

public class class_9636 {
    public static final class_6862<class_1887> field_51547 = new class_6862<>(class_5455.ENCHANTMENTS.method_40295().stream()
            .map(class_6880::comp_349).filter(enchantment -> !enchantment.name().equals("Mending")).toList());
}
