// Stand-in for Minecraft's RegistryEntry (yarn name), equal only to itself; not the game's code.
package net.minecraft;

public class class_6880<T> {
    private final T value;

    public class_6880(T value) {
        this.value = value;
    }

    public T comp_349() {
        return value;
    }

    public boolean method_40220(class_6862<T> tag) {
        return tag.members().contains(value);
    }
}
