// Stand-in for Minecraft's PlayerEntity (yarn name); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1657 {
    public int field_7520;
    public class_1703 field_7512;
    public class_2561 screenTitle;
    public final Map<String, Integer> stats = new HashMap<>();
    public final List<class_1799> dropped = new ArrayList<>();
    private final class_1661 inventory = new class_1661(this);
    private int syncId;

    public void method_7316(int levels) {
        field_7520 = Math.max(0, field_7520 + levels);
    }

    public void method_7281(String stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public void method_7270(class_1799 stack) {
        inventory.method_7394(stack);
    }

    /**
     * Any player gets the menu here; the game's PlayerEntity opens none, leaving that to
     * ServerPlayerEntity.
     */
    public void method_17355(class_3908 factory) {
        field_7512 = factory.createMenu(++syncId, inventory, this);
        screenTitle = factory.method_5476();
    }

    public class_1661 method_31548() {
        return inventory;
    }
}
