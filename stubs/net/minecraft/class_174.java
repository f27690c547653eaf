// Stand-in for Minecraft's Criteria (yarn name); not the game's code.
package net.minecraft;

public class class_174 {
    public static final class_174 field_1181 = new class_174();

    public void method_8870(class_3222 player, class_1799 stack, int levels) {
        player.criteria.add(this);
    }
}
