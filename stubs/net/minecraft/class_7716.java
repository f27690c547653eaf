// Stand-in for Minecraft's ChiseledBookshelfBlockEntity (yarn name); not the game's code.
package net.minecraft;

public class class_7716 extends class_2586 {
    private final class_1277 books = new class_1277(6);

    public class_7716(class_2338 pos) {
        super(pos);
    }

    public int method_5439() {
        return 6;
    }

    public class_1799 method_5438(int slot) {
        return books.method_5438(slot);
    }

    public void method_5447(int slot, class_1799 stack) {
        books.method_5447(slot, stack);
    }
}
