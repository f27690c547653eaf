// Stand-in for Minecraft's BlockTags (yarn name); not the game's code.
package net.minecraft;

import java.util.List;

public class class_3481 {
    public static final class_6862<class_2248> field_44472 = new class_6862<>(List.of(class_2246.field_10504));
    public static final class_6862<class_2248> field_44473 = new class_6862<>(List.of(class_2246.field_10124));
}
