// Stand-in for Minecraft's RegistryEntryList (yarn name), equal only to itself; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_6885<T> {
    final List<class_6880<T>> entries = new ArrayList<>();

    public boolean method_40241(class_6880<T> entry) {
        return entries.contains(entry);
    }
}
