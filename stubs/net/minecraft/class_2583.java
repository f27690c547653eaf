// Stand-in for Minecraft's Style (yarn name); not the game's code.
package net.minecraft;

public record class_2583(class_124 color, Boolean italic, Boolean obfuscated) {
    public static final class_2583 field_24360 = new class_2583(null, null, null);

    public class_2583 method_10977(class_124 color) {
        return new class_2583(color, italic, obfuscated);
    }

    public class_2583 method_10978(Boolean italic) {
        return new class_2583(color, italic, obfuscated);
    }

    public class_2583 method_36141(Boolean obfuscated) {
        return new class_2583(color, italic, obfuscated);
    }
}
