// Stand-in for Minecraft's Item (yarn name); not the game's code.
package net.minecraft;

public class class_1792 {
    final String translationKey;
    private final int maxCount;

    public class_1792(String translationKey, int maxCount) {
        this.translationKey = translationKey;
        this.maxCount = maxCount;
    }

    public int method_7882() {
        return maxCount;
    }
}
