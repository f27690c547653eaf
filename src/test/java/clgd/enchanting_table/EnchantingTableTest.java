/*
 * Drives the enchanting menu through Example's harness. open() uses the table through the mixin
 * injector and keeps the menu the player is left with; click, swapIn and drag then act on that
 * menu. The menu's own slots put the item at 10, lapis at 37, the shelf count at 28 and options
 * from 12. The player's inventory follows from slot 54. JUnit makes a new instance for each test,
 * and defaults() then resets the shared Enchantree.CONFIG and sets field_7520 to 30.
 */
package clgd.enchanting_table;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import java.util.Collections;
import java.util.List;
import java.util.stream.IntStream;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EnchantingTableTest {
    private static final class_1713 PICKUP = class_1713.field_7790;
    private static final class_1713 SWAP = class_1713.field_7791;
    private static final class_1713 QUICK_MOVE = class_1713.field_7794;
    private static final class_1713 DRAG = class_1713.field_7789;
    private static final class_1792 SWORD = class_1802.field_8802;
    private static final class_1792 LAPIS = class_1802.field_8759;
    private static final class_1792 STICK = class_1802.field_8600;
    private final class_3222 player = new class_3222();
    private final class_1661 inventory = player.method_31548();
    private class_1937 world;
    private EnchantingScreenHandler menu;

    @BeforeEach
    void defaults() {
        // Enchantree.CONFIG is static, so a new EnchantingConfig undoes whatever an earlier test
        // changed.
        Enchantree.CONFIG = new EnchantingConfig();
        player.field_7520 = 30;
    }

    /**
     * Checks that the use returned field_5812, then keeps the resulting menu so later clicks act
     * on it. The returned inventory is read again after each action.
     */
    private class_1277 open(class_1937 world) throws Exception {
        this.world = world;
        assertEquals(class_1269.field_5812, Example.useTable(world, player));
        menu = (EnchantingScreenHandler) player.field_7512;
        return menu.method_7629();
    }

    private void click(int slot, class_1713 action) {
        menu.method_7593(slot, 0, action, player);
    }

    /**
     * Puts the stack in inventory slot 0 and swaps it with the slot, using button 0 from click()
     * as the inventory slot to swap with. A refused stack stays in inventory slot 0.
     */
    private void swapIn(int slot, class_1792 item, int count) {
        inventory.method_5447(0, new class_1799(item, count));
        click(slot, SWAP);
    }

    /**
     * Plays a whole drag with the given stack held: button 0 at -999 starts it, button 1 adds each
     * slot, and button 2 at -999 ends it and spreads the stack.
     */
    private void drag(class_1799 cursor, int... slots) {
        menu.method_34254(cursor);
        menu.method_7593(-999, 0, DRAG, player);
        for (int slot : slots) menu.method_7593(slot, 1, DRAG, player);
        menu.method_7593(-999, 2, DRAG, player);
    }

    private static class_6880<class_1887> enchantment(int index) {
        return new class_1937(false).method_30349().method_46759(class_7924.field_41265).orElseThrow().method_40295().get(index);
    }

    private static class_1799 sword(int enchantment, int level) {
        class_1799 sword = new class_1799(SWORD, 1);
        sword.method_7978(enchantment(enchantment), level);
        return sword;
    }

    private static List<String> names(class_1277 slots, int... slot) {
        return IntStream.of(slot).mapToObj(i -> slots.method_5438(i).method_7964().getString()).toList();
    }

    private static List<String> lore(class_1277 slots, int slot) {
        return slots.method_5438(slot).method_58694(class_9334.field_49632).comp_2400().stream().map(class_2561::getString).toList();
    }

    @Test
    void usingTheTableOpensTheMenuOnTheServerOnly() throws Exception {
        // world(0) has no shelves. A client-side world (true) gives a null result and leaves the
        // player with no menu.
        open(Example.world(0));
        assertEquals("block.minecraft.enchanting_table", player.screenTitle.getString());
        class_3222 client = new class_3222();
        assertNull(Example.useTable(new class_1937(true), client));
        assertNull(client.field_7512);
    }

    @Test
    void bookshelvesCountOnlyThroughTransmitters() throws Exception {
        // With no shelves, slot 28 holds field_8077. With shelves, the count is the stack size,
        // and world(32) gives 32.
        assertTrue(open(Example.world(0)).method_5438(28).method_31574(class_1802.field_8077));
        assertEquals(32, open(Example.world(32)).method_5438(28).method_7947());
        class_1937 hidden = Example.world(15);
        // The field_10340 block at (1,0,0) stands between the table and the shelf at (2,0,0), so
        // only that shelf stops counting and 15 becomes 14.
        hidden.method_8501(new class_2338(1, 0, 0), class_2246.field_10340.method_9564());
        assertEquals(List.of("Available Bookshelves: 14"), names(open(hidden), 28));
    }

    @Test
    void inputSlotsTakeOnlyWhatFits() throws Exception {
        class_1277 slots = open(Example.world(15));
        // Both inputs refuse a stick, and slot 10 refuses lapis. Once lapis is in 37, slot 10
        // takes the sword. Clicks on 0, 19, 28 and 43 pick nothing up.
        swapIn(37, STICK, 1);
        swapIn(10, LAPIS, 1);
        menu.method_34254(new class_1799(STICK, 1));
        click(37, PICKUP);
        assertTrue(slots.method_5438(10).method_7960() && slots.method_5438(37).method_7960());
        menu.method_34254(new class_1799(LAPIS, 5));
        click(37, PICKUP);
        swapIn(10, SWORD, 1);
        assertTrue(slots.method_5438(10).method_31574(SWORD) && slots.method_5438(37).method_31574(LAPIS));
        for (int slot : new int[]{0, 19, 28, 43}) {
            click(slot, PICKUP);
            assertTrue(menu.method_34255().method_7960());
        }
    }

    @Test
    void draggingOrThrowingOnTheInputsRebuildsTheOptions() throws Exception {
        class_1277 slots = open(Example.world(15));
        swapIn(10, SWORD, 1);
        // The sticks never reach 37. Dragging lapis does fill it, which turns option 12's lapis
        // line (lore index 2) field_1060. Then field_7795 on slot 10 takes the sword away, option
        // 12 goes blank, and clicking it costs nothing.
        drag(new class_1799(STICK, 2), 37, 54);
        assertTrue(slots.method_5438(37).method_7960());
        drag(new class_1799(LAPIS, 2), 37, 54);
        assertEquals(class_124.field_1060, slots.method_5438(12).method_58694(class_9334.field_49632).comp_2400().get(2).method_10866().color());
        menu.method_7593(10, 0, class_1713.field_7795, player);
        click(12, PICKUP);
        assertEquals(List.of(""), names(slots, 12));
        assertEquals(30, player.field_7520);
    }

    @Test
    void optionsShowTheNextLevelOfEachEnchantmentWithItsCosts() throws Exception {
        class_1277 slots = open(Example.world(15));
        // With 0 levels and one lapis, the options still list each enchantment's next level, then
        // a blank. The level line and the shelf line get different styles, because the player has
        // no levels but the shelf cost of 0 is already met.
        player.field_7520 = 0;
        swapIn(37, LAPIS, 1);
        swapIn(10, SWORD, 1);
        assertEquals(List.of("Sharpness I", "Smite I", "Unbreaking I", ""), names(slots, 12, 13, 14, 15));
        assertEquals(List.of("container.enchant.level.many[1]", "0 block.minecraft.bookshelf", "container.enchant.lapis.many[1]"), lore(slots, 12));
        List<class_2561> lines = slots.method_5438(12).method_58694(class_9334.field_49632).comp_2400();
        assertEquals(class_2583.field_24360.method_10978(false).method_10977(class_124.field_1054), lines.get(0).method_10866());
        assertEquals(class_2583.field_24360.method_10978(false).method_10977(class_124.field_1060), lines.get(1).method_10866());
        // Clicking with a field_8377 stack held swaps it for the sword, and the options are
        // rebuilt for the new item.
        menu.method_34254(new class_1799(class_1802.field_8377, 1));
        click(10, PICKUP);
        assertEquals(List.of("Efficiency I", "Unbreaking I", ""), names(slots, 12, 13, 14));
    }

    @Test
    void pickingAnOptionEnchantsAndRebuildsTheOptions() throws Exception {
        class_1277 slots = open(Example.world(15));
        swapIn(37, LAPIS, 10);
        swapIn(10, SWORD, 1);
        click(12, PICKUP);
        assertEquals(sword(0, 1).method_58657(), slots.method_5438(10).method_58657());
        assertEquals(29, player.field_7520);
        assertEquals(9, slots.method_5438(37).method_7947());
        assertEquals(1, player.stats.get(class_3468.field_15420));
        assertEquals(List.of(class_174.field_1181), player.criteria);
        assertEquals(List.of(class_3417.field_15119), world.sounds);
        assertEquals(List.of("Sharpness II", "Smite I"), names(slots, 12, 13));
        assertEquals(List.of("Incompatible"), lore(slots, 13));
    }

    @Test
    void anOptionThatCannotBePaidOrIsMarkedFails() throws Exception {
        // world(1) leaves a single shelf. There are four failed clicks: 12 with no lapis, 12 with
        // 0 levels, 13, and 14 at Max Level. Each plays field_14833 once and spends nothing.
        class_1277 slots = open(Example.world(1));
        inventory.method_5447(0, sword(3, 3));
        click(10, SWAP);
        assertEquals(List.of("Max Level"), lore(slots, 14));
        click(12, PICKUP);
        swapIn(37, LAPIS, 1);
        player.field_7520 = 0;
        click(12, PICKUP);
        player.field_7520 = 30;
        click(13, PICKUP);
        click(14, PICKUP);
        assertEquals(Collections.nCopies(4, class_3417.field_14833), world.sounds);
        assertEquals(sword(3, 3).method_58657(), slots.method_5438(10).method_58657());
        assertEquals(1, slots.method_5438(37).method_7947());
        assertEquals(30, player.field_7520);
    }

    @Test
    void closingGivesTheInputsBackOrDropsThem() throws Exception {
        open(Example.world(0));
        swapIn(10, SWORD, 1);
        swapIn(37, LAPIS, 5);
        menu.method_7595(player);
        assertTrue(inventory.method_5438(0).method_31574(SWORD));
        assertEquals(5, inventory.method_5438(1).method_7947());
        open(Example.world(0));
        swapIn(10, SWORD, 1);
        // Sticks fill all 36 inventory slots, 0 to 35, so the sword cannot go back and is dropped
        // exactly once.
        for (int i = 0; i < 36; i++) inventory.method_5447(i, new class_1799(STICK, 64));
        menu.method_7595(player);
        assertTrue(player.dropped.size() == 1 && player.dropped.get(0).method_31574(SWORD));
    }

    @Test
    void shiftClickSortsIntoTheInputSlotsAndBack() throws Exception {
        class_1277 slots = open(Example.world(15));
        inventory.method_5447(9, new class_1799(LAPIS, 5));
        inventory.method_5447(10, new class_1799(STICK, 1));
        inventory.method_5447(11, new class_1799(SWORD, 1));
        // Inventory slots 9 to 12 show as menu slots 54 to 57. The lapis moves into 37. The stick
        // fits no input and moves to inventory slot 0 instead.
        click(54, QUICK_MOVE);
        click(55, QUICK_MOVE);
        assertEquals(5, slots.method_5438(37).method_7947());
        assertTrue(slots.method_5438(10).method_7960() && inventory.method_5438(0).method_31574(STICK));
        inventory.method_5447(12, new class_1799(class_1802.field_8657, 1));
        click(57, QUICK_MOVE);
        assertTrue(slots.method_5438(19).method_7947() == 1 && inventory.method_5438(1).method_31574(class_1802.field_8657));
        click(56, QUICK_MOVE);
        assertEquals(List.of("Sharpness I"), names(slots, 12));
        // Quick-moving slot 10 takes the sword back out, and option 12 goes blank again.
        click(10, QUICK_MOVE);
        assertTrue(slots.method_5438(10).method_7960());
        assertEquals(List.of(""), names(slots, 12));
    }

    @Test
    void shiftClickedLapisPastAFullSlotGoesBackToThePlayer() throws Exception {
        class_1277 slots = open(Example.world(15));
        swapIn(37, LAPIS, 50);
        inventory.method_5447(9, new class_1799(LAPIS, 30));
        // 50 plus 30 is 80, but slot 37 stops at 64. The 16 left over go to inventory slot 0, not
        // into slot 10.
        click(54, QUICK_MOVE);
        assertEquals(64, slots.method_5438(37).method_7947());
        assertTrue(slots.method_5438(10).method_7960());
        assertEquals(16, inventory.method_5438(0).method_7947());
    }

    @Test
    void requiredBooksComeFromChiseledShelvesThroughAir() throws Exception {
        class_1937 world = Example.world(15);
        // (2,1,0) is a y=1 ring cell that world(15) leaves empty. The shelf's slot 3 holds a
        // field_8598 stack with enchantment 0 at level 2.
        class_2338 pos = new class_2338(2, 1, 0);
        world.method_8501(pos, class_2246.field_40276.method_9564());
        class_7716 shelf = new class_7716(pos);
        shelf.method_5447(3, new class_1799(class_1802.field_8598, 1));
        shelf.method_5438(3).method_7978(enchantment(0), 2);
        world.method_8438(shelf);
        class_1277 slots = open(world);
        swapIn(10, SWORD, 1);
        assertEquals(List.of("Smite I"), names(slots, 13));
        Enchantree.CONFIG.requireEnchantedBooks = true;
        slots = open(world);
        swapIn(37, LAPIS, 64);
        swapIn(10, SWORD, 1);
        assertEquals(List.of("Mysterious"), names(slots, 13));
        assertEquals(List.of("Unknown Enchant"), lore(slots, 13));
        click(13, PICKUP);
        click(12, PICKUP);
        click(12, PICKUP);
        assertEquals(sword(0, 2).method_58657(), slots.method_5438(10).method_58657());
        assertEquals(List.of("Max Level"), lore(slots, 12));
    }

    @Test
    void configScalesAndCapsBookshelfCosts() throws Exception {
        Enchantree.CONFIG.scaleBookshelfCost = false;
        class_1277 slots = open(Example.world(15));
        inventory.method_5447(0, sword(0, 1));
        click(10, SWAP);
        assertEquals("7 block.minecraft.bookshelf", lore(slots, 12).get(1));
        Enchantree.CONFIG.maxBookshelves = 0;
        // The first swap takes the sword out and the second puts it back, so the options are
        // rebuilt under the new cap of 0.
        click(10, SWAP);
        click(10, SWAP);
        assertEquals("0 block.minecraft.bookshelf", lore(slots, 12).get(1));
    }
}
