// Stand-in for Minecraft's Items (yarn name); not the game's code.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8529 = new class_1792("item.minecraft.book", 64);
    public static final class_1792 field_8871 = new class_1792("block.minecraft.gray_stained_glass_pane", 64);
    public static final class_1792 field_8657 = new class_1792("block.minecraft.enchanting_table", 64);
    public static final class_1792 field_8536 = new class_1792("block.minecraft.bookshelf", 64);
    public static final class_1792 field_8077 = new class_1792("block.minecraft.barrier", 64);
    public static final class_1792 field_8598 = new class_1792("item.minecraft.enchanted_book", 1);
    public static final class_1792 field_8759 = new class_1792("item.minecraft.lapis_lazuli", 64);
    public static final class_1792 field_8802 = new class_1792("item.minecraft.diamond_sword", 1);
    public static final class_1792 field_8377 = new class_1792("item.minecraft.diamond_pickaxe", 1);
    public static final class_1792 field_8600 = new class_1792("item.minecraft.stick", 64);
}
