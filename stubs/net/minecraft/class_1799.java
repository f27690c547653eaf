// Stand-in for Minecraft's ItemStack (yarn name); not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(new class_1792("block.minecraft.air", 64), 0);
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Only the count is checked here; ItemStack also counts an air stack as empty.
     */
    public boolean method_7960() {
        return count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7914() {
        return item.method_7882();
    }

    /**
     * Unlike ItemStack, copying an empty stack gives a new stack here rather than the shared empty
     * one.
     */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public boolean method_31574(class_1792 other) {
        return item == other;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.members().contains(item);
    }

    public static boolean method_31577(class_1799 left, class_1799 right) {
        return left.item == right.item && left.components.equals(right.components);
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return (T) components.get(type);
    }

    public <T> T method_58695(class_9331<T> type, T fallback) {
        T value = method_58694(type);
        return value == null ? fallback : value;
    }

    public class_9304 method_58657() {
        return method_58695(class_9334.field_49633, class_9304.field_49385);
    }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        class_9331<class_9304> type = method_31574(class_1802.field_8598) ? class_9334.field_49643 : class_9334.field_49633;
        class_9304.class_9305 builder = new class_9304.class_9305(method_58695(type, class_9304.field_49385));
        builder.method_57547(enchantment, level);
        method_57379(type, builder.method_57549());
    }

    public class_1792 method_7909() {
        return item;
    }

    public class_2561 method_7964() {
        return method_58695(class_9334.field_50239, class_2561.method_43471(item.translationKey));
    }
}
