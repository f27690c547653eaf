// Stand-in for Minecraft's DynamicRegistryManager (yarn name), holding the game's enchantment data; not the game's code.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_5455 {
    static final class_2378<class_1887> ENCHANTMENTS;

    static {
        class_6885<class_1887> damage = new class_6885<>();
        class_6885<class_1887> none = new class_6885<>();
        List<class_1792> sword = List.of(class_1802.field_8802);
        List<class_1792> tools = List.of(class_1802.field_8802, class_1802.field_8377);
        class_6880<class_1887> sharpness = new class_6880<>(new class_1887("Sharpness", 5, 1, 11, 1, sword, damage));
        class_6880<class_1887> smite = new class_6880<>(new class_1887("Smite", 5, 5, 8, 2, sword, damage));
        damage.entries.addAll(List.of(sharpness, smite));
        // Only five enchantments, far fewer than the game has.
        ENCHANTMENTS = new class_2378<>(List.of(sharpness, smite,
                new class_6880<>(new class_1887("Efficiency", 5, 1, 10, 1, List.of(class_1802.field_8377), none)),
                new class_6880<>(new class_1887("Unbreaking", 3, 5, 8, 2, tools, none)),
                new class_6880<>(new class_1887("Mending", 1, 25, 25, 4, tools, none))));
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<class_2378<T>> method_46759(class_5321<class_2378<T>> key) {
        // Only the enchantment key gives a registry here, unlike DynamicRegistryManager.
        return (Object) key == class_7924.field_41265 ? Optional.of((class_2378<T>) (Object) ENCHANTMENTS) : Optional.empty();
    }
}
