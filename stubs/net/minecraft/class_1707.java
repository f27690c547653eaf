// Stand-in for Minecraft's GenericContainerScreenHandler (yarn name): the container's slots, then player inventory 9-35, then the hotbar; a drag is a left drag over empty slots; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1707 extends class_1703 {
    private final class_1661 playerInventory;
    private final class_1277 inventory;
    private final int size;
    private final List<Integer> dragged = new ArrayList<>();

    public class_1707(class_3917 type, int syncId, class_1661 playerInventory, class_1277 inventory, int rows) {
        this.playerInventory = playerInventory;
        this.inventory = inventory;
        size = rows * 9;
    }

    public class_1277 method_7629() {
        return inventory;
    }

    private class_1277 target(int slot) {
        return slot < size ? inventory : playerInventory;
    }

    private int index(int slot) {
        return slot < size ? slot : (slot - size + 9) % 36;
    }

    @Override
    public void method_7593(int slot, int button, class_1713 action, class_1657 player) {
        if (action == class_1713.field_7789) {
            if (button == 0) {
                dragged.clear();
            } else if (button == 1 && target(slot).method_5438(index(slot)).method_7960()) {
                dragged.add(slot);
            } else if (button == 2 && !dragged.isEmpty()) {
                int each = method_34255().method_7947() / dragged.size();
                for (int dragSlot : dragged) {
                    class_1799 part = method_34255().method_7972();
                    part.method_7939(each);
                    method_34255().method_7934(each);
                    target(dragSlot).method_5447(index(dragSlot), part);
                }
            }
            return;
        }
        // A negative slot does nothing here, whereas ScreenHandler throws the cursor stack when
        // the click lands outside the window.
        if (slot < 0) {
            return;
        }
        class_1277 target = target(slot);
        int index = index(slot);
        class_1799 stack = target.method_5438(index);
        class_1799 cursor = method_34255();
        if (action == class_1713.field_7791) {
            target.method_5447(index, playerInventory.method_5438(button));
            playerInventory.method_5447(button, stack);
        } else if (action == class_1713.field_7795) {
            class_1799 thrown = stack.method_7972();
            thrown.method_7939(button == 0 ? Math.min(1, stack.method_7947()) : stack.method_7947());
            stack.method_7934(thrown.method_7947());
            player.dropped.add(thrown);
        } else if (action == class_1713.field_7794) {
            target.method_5447(index, (slot < size ? playerInventory : inventory).method_5491(stack));
        } else if (!cursor.method_7960() && !stack.method_7960() && class_1799.method_31577(cursor, stack)) {
            int moved = Math.min(cursor.method_7947(), stack.method_7914() - stack.method_7947());
            stack.method_7939(stack.method_7947() + moved);
            cursor.method_7934(moved);
        } else {
            target.method_5447(index, cursor);
            method_34254(stack);
        }
    }
}
