// Stand-in for Minecraft's ScreenHandler (yarn name); not the game's code.
package net.minecraft;

public abstract class class_1703 {
    private class_1799 cursorStack = class_1799.field_8037;

    public class_1799 method_34255() {
        return cursorStack;
    }

    public void method_34254(class_1799 stack) {
        cursorStack = stack;
    }

    public abstract void method_7593(int slot, int button, class_1713 action, class_1657 player);

    /**
     * Unlike ScreenHandler, items that don't fit are not dropped.
     */
    public void method_7595(class_1657 player) {
        player.method_7270(cursorStack);
        cursorStack = class_1799.field_8037;
    }
}
