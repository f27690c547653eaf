// Stand-in for Minecraft's TooltipDisplayComponent (yarn name); not the game's code.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public record class_10712(boolean hideTooltip, Set<class_9331<?>> hiddenComponents) {
    public static final class_10712 field_56318 = new class_10712(false, Set.of());

    public class_10712 method_67215(class_9331<?> type, boolean hidden) {
        Set<class_9331<?>> hiddenNow = new LinkedHashSet<>(hiddenComponents);
        if (hidden) {
            hiddenNow.add(type);
        } else {
            hiddenNow.remove(type);
        }
        return new class_10712(hideTooltip, hiddenNow);
    }
}
