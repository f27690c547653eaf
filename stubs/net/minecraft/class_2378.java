// Stand-in for Minecraft's Registry (yarn name); not the game's code.
package net.minecraft;

import java.util.List;

public class class_2378<T> {
    private final List<class_6880<T>> entries;

    public class_2378(List<class_6880<T>> entries) {
        this.entries = entries;
    }

    public List<class_6880<T>> method_40295() {
        return entries;
    }
}
