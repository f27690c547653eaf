// Stand-in for Minecraft's ItemTags (yarn name); not the game's code.
package net.minecraft;

import java.util.List;

public class class_3489 {
    public static final class_6862<class_1792> field_48310 = new class_6862<>(List.of(class_1802.field_8802, class_1802.field_8377));
}
