// Stand-in for Minecraft's BlockState (yarn name); not the game's code.
package net.minecraft;

public record class_2680(class_2248 block) {
    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return tag.members().contains(block);
    }
}
