// Stand-in for Minecraft's ServerPlayerEntity (yarn name), keeping its triggered criteria; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final List<class_174> criteria = new ArrayList<>();
}
