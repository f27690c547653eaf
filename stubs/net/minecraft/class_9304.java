// Stand-in for Minecraft's ItemEnchantmentsComponent (yarn name); not the game's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public record class_9304(Map<class_6880<class_1887>, Integer> levels) {
    public static final class_9304 field_49385 = new class_9304(Map.of());

    public Set<class_6880<class_1887>> method_57534() {
        return levels.keySet();
    }

    public int method_57536(class_6880<class_1887> enchantment) {
        return levels.getOrDefault(enchantment, 0);
    }

    public static class class_9305 {
        private final Map<class_6880<class_1887>, Integer> levels;

        public class_9305(class_9304 component) {
            levels = new LinkedHashMap<>(component.levels);
        }

        public void method_57547(class_6880<class_1887> enchantment, int level) {
            if (level > 0) {
                // Levels above 255 are stored as given here; the game's builder caps them at 255.
                levels.put(enchantment, level);
            } else {
                levels.remove(enchantment);
            }
        }

        public class_9304 method_57549() {
            return new class_9304(new LinkedHashMap<>(levels));
        }
    }
}
