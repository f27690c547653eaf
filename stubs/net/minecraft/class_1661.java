// Stand-in for Minecraft's PlayerInventory (yarn name): 36 slots, 0-8 the hotbar; not the game's code.
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        super(36);
        field_7546 = player;
    }

    /**
     * A leftover that fits nowhere is only listed, never spawned into the world.
     */
    public void method_7394(class_1799 stack) {
        stack.method_7939(method_5491(stack).method_7947());
    }

    public void method_7398(class_1799 stack) {
        method_7394(stack);
        if (!stack.method_7960()) field_7546.dropped.add(stack);
    }
}
