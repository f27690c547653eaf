// Stand-in for Minecraft's Enchantment (yarn name); not the game's code.
package net.minecraft;

import java.util.List;

public record class_1887(String name, int maxLevel, int minPowerBase, int minPowerPerLevel, int anvilCost,
                         List<class_1792> items, class_6885<class_1887> comp_2688) {
    public int method_8183() {
        return maxLevel;
    }

    public int method_8182(int level) {
        return minPowerBase + minPowerPerLevel * (level - 1);
    }

    public int method_58446() {
        return anvilCost;
    }

    public boolean method_8192(class_1799 stack) {
        return items.contains(stack.method_7909());
    }

    public static class_2561 method_8179(class_6880<class_1887> entry, int level) {
        class_1887 enchantment = entry.comp_349();
        if (level == 1 && enchantment.maxLevel == 1) {
            return class_2561.method_43470(enchantment.name);
        }
        // Builds the numeral directly (4: IIII becomes IV); Enchantment instead appends a
        // translated level text.
        String roman = "I".repeat(level).replace("IIIII", "V").replace("IIII", "IV").replace("VV", "X").replace("VIV", "IX");
        return class_2561.method_43470(enchantment.name + " " + roman);
    }
}
