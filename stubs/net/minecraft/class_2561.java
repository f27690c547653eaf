// Stand-in for Minecraft's Text and MutableText (yarn names); no language file, so a key reads as itself; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class class_2561 {
    private final String content;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    private class_2561(String content) {
        this.content = content;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    /**
     * Arguments are appended as a bracketed list, e.g. key[3], instead of filling the
     * translation's placeholders.
     */
    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key + Arrays.toString(args));
    }

    public class_2561 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_2561 method_27661() {
        class_2561 copy = new class_2561(content);
        copy.siblings.addAll(siblings);
        copy.style = style;
        return copy;
    }

    public class_2583 method_10866() {
        return style;
    }

    public String getString() {
        return content + siblings.stream().map(class_2561::getString).collect(Collectors.joining());
    }
}
