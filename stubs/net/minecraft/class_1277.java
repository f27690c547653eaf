// Stand-in for Minecraft's SimpleInventory (yarn name); not the game's code.
package net.minecraft;

import java.util.Arrays;

/**
 * Unlike SimpleInventory, an out-of-range slot throws here instead of giving the empty stack.
 */
public class class_1277 {
    private final class_1799[] stacks;

    public class_1277(int size) {
        stacks = new class_1799[size];
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    public class_1799 method_5491(class_1799 stack) {
        class_1799 rest = stack.method_7972();
        for (class_1799 held : stacks) {
            if (!held.method_7960() && class_1799.method_31577(held, rest)) {
                int moved = Math.min(rest.method_7947(), held.method_7914() - held.method_7947());
                held.method_7939(held.method_7947() + moved);
                rest.method_7934(moved);
            }
        }
        for (int slot = 0; slot < stacks.length && !rest.method_7960(); slot++) {
            if (stacks[slot].method_7960()) {
                stacks[slot] = rest;
                return class_1799.field_8037;
            }
        }
        return rest;
    }
}
