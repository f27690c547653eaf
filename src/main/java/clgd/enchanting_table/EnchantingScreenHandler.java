/*
 * Turns a 54-slot, six-row container into an enchanting menu. The player puts an item in
 * ENCHANTING_ITEM_SLOT and lapis in LAPIS_SLOT, and the output grid shows one book per enchantment
 * that fits the item; clicking a book adds one level. The constructor counts the bookshelves
 * around the table once and, when requireEnchantedBooks is set, collects the highest book levels
 * from nearby shelf block entities into availableEnchantments; both stay fixed while the screen is
 * open. Every click goes through method_7593, which ignores the filler and display slots, vets
 * what may enter the two input slots and calls fillEnchantmentSlots after each change.
 * fillEnchantmentSlots rebuilds the books and itemApplicableEnchants in step, and
 * processEnchantSelection reads that list by output position to charge the costs given by the
 * three getRequired methods.
 */
package clgd.enchanting_table;

import it.unimi.dsi.fastutil.objects.ReferenceSortedSets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_3917;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7716;
import net.minecraft.class_7924;
import net.minecraft.class_9290;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9636;

import org.jetbrains.annotations.NotNull;

public class EnchantingScreenHandler extends class_1707 {

    // Positions Of Enchantment Item, Lapis Lazuli And Bookshelf
    private static final int ENCHANTING_ITEM_SLOT = 10;
    private static final int LAPIS_SLOT = 37;
    /**
     * Used only to show the bookshelf count; it is never an input, so method_7593 drops clicks on
     * it.
     */
    private static final int BOOKSHELF_SLOT = 28;

    // Slots Where The Enchantments Are Displayed And Can Be Selected
    private static final List<Integer> OUTPUT_SLOTS = new ArrayList<>(List.of(
            12, 13, 14, 15, 16,
            21, 22, 23, 24, 25,
            30, 31, 32, 33, 34,
            39, 40, 41, 42, 43
    ));

    // Item Placed In Empty Enchant Slot
    private static final class_1799 emptyEnchantSlot = new class_1799(class_1802.field_8529, 1);
    static {
        // The constructor and fillEnchantmentSlots only ever place copies made by method_7972, so
        // this shared template itself never enters an inventory.
        emptyEnchantSlot.method_57379(class_9334.field_50239, class_2561.method_43470(""));
        emptyEnchantSlot.method_57379(class_9334.field_56400, new class_10712(true, ReferenceSortedSets.emptySet()));
    }
    private static final class_3414 enchantFailSound = class_3417.field_14833;

    /**
     * Counted once in the constructor, so it ranges from 0 to 32; shelves placed or removed later
     * only count after the screen is reopened.
     */
    private final int bookshelves;  // Number Of Bookshelves Around The Block
    private final class_1277 inventory;  // The Inventory Containing The Enchanting Items
    private final class_5455 manager;   // Allows Access To The Dynamic Registry
    private final class_1657 player;  // The Player Using The Enchanting Table

    /**
     * Filled only as a side effect of checkPos while the constructor counts bookshelves, and only
     * when requireEnchantedBooks is on.
     */
    private final Map<class_6880<class_1887>, Integer> availableEnchantments = new HashMap<>();  // A Map Of All Available Enchantments And Their Maximum Levels
    /**
     * Entry i belongs to OUTPUT_SLOTS.get(i), and null marks a book that is shown but cannot be
     * bought; the list is shorter than OUTPUT_SLOTS when fewer enchantments fit the item.
     */
    private List<class_6880<class_1887>> itemApplicableEnchants = new ArrayList<>();    // A List Of Enchantments That Can Be Applied To The Item, Corresponding To The Output Slots

    private final class_1937 world;
    private final class_2338 blockPos;

    public EnchantingScreenHandler(int syncId, class_1661 playerInventory, class_1937 world, class_2338 pos) {
        // Indices 0 to 53 address this fresh 54-slot inventory and higher indices address the
        // player's slots, which method_7593 relies on.
        super(class_3917.field_17327, syncId, playerInventory, new class_1277(54), 6);
        player = playerInventory.field_7546;
        // This runs before manager, world and blockPos are assigned but uses only its parameters;
        // availableEnchantments already exists because field initializers run before the
        // constructor body.
        bookshelves = getBookshelves(world, pos);
        manager = world.method_30349();
        this.world = world;
        blockPos = pos;
        // Every slot read and write below goes through this typed handle on the container's
        // inventory.
        inventory = (class_1277) method_7629();

        // Fill Inventory With Empty Slots
        class_1799 filler = new class_1799(class_1802.field_8871, 1);
        filler.method_57379(class_9334.field_50239, class_2561.method_43470(""));
        filler.method_57379(class_9334.field_56400, new class_10712(true, ReferenceSortedSets.emptySet()));
        // Each filler slot gets its own copy; the item and lapis slots stay empty for the player,
        // and the bookshelf slot is set below.
        for (int i = 0; i < 54; i++) {
            if (i != ENCHANTING_ITEM_SLOT && i != LAPIS_SLOT && i != BOOKSHELF_SLOT) {
                inventory.method_5447(i, filler.method_7972());
            }
        }

        // Add The Display Items Beside The Input Slots
        // The hidden tooltip part keeps the player's own enchanting tables from stacking onto it.
        class_1799 tableStack = new class_1799(class_1802.field_8657, 1);
        tableStack.method_57379(class_9334.field_56400, class_10712.field_56318.method_67215(class_9334.field_49643, true));
        // With nine slots per row, slot 19 sits directly below ENCHANTING_ITEM_SLOT (10) and above
        // BOOKSHELF_SLOT (28).
        inventory.method_5447(19, tableStack);
        class_1799 bookshelfStack = new class_1799(class_1802.field_8536, bookshelves);
        // The stack size shows the count, so with zero bookshelves a single stack of another item
        // is used instead; its name still reads "Available Bookshelves: 0".
        if (bookshelves == 0) bookshelfStack = new class_1799(class_1802.field_8077, 1);
        bookshelfStack.method_57379(class_9334.field_50239, class_2561.method_43470("Available Bookshelves: " + bookshelves));
        inventory.method_5447(BOOKSHELF_SLOT, bookshelfStack);

        // Fill The Enchantment Slots With Empty Placeholders
        for (int slot : OUTPUT_SLOTS) {
            inventory.method_5447(slot, emptyEnchantSlot.method_7972());
        }
    }

    // Method To Play A Sound At The Table
    private void playSound(class_3414 event, float pitch, float volume) {
        // Plays at blockPos with volume 1, and the pitch is 0.9 plus a tenth of
        // world.field_9229.method_43057().
        world.method_8396(null, blockPos, event, class_3419.field_15245, 1f, world.field_9229.method_43057() * 0.1f + 0.9f);
    }

    // Method To Get Number Of Bookshelves Around The Block
    private int getBookshelves(class_1937 world, class_2338 pos) {
        // Scans a ring at distance two around pos, on the table's layer and the layer above. Each
        // cardinal direction checks one ring position and each diagonal checks three, giving 4 +
        // 12 = 16 positions per layer, each visited once, so the total is at most 32.
        final int[][] cardinalDirections = new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
        final int[][] diagonalDirections = new int[][]{{1, 1}, {1, -1}, {-1, 1}, {-1, -1}};
        int bookshelves = 0;

        // If The Adjacent Block Matches The Tag, Check The Positions Behind It For Bookshelves
        for (int[] dir : cardinalDirections) {
            int x = dir[0], z = dir[1];
            if (world.method_8320(pos.method_10069(x, 0, z)).method_26164(class_3481.field_44473)) {
                bookshelves += checkPos(world, pos.method_10069(x * 2, 0, z * 2));
            }
            if (world.method_8320(pos.method_10069(x, 1, z)).method_26164(class_3481.field_44473)) {
                bookshelves += checkPos(world, pos.method_10069(x * 2, 1, z * 2));
            }
        }
        for (int[] dir : diagonalDirections) {
            int x = dir[0], z = dir[1];
            if (world.method_8320(pos.method_10069(x, 0, z)).method_26164(class_3481.field_44473)) {
                // For direction (1, 1) with the corner block passing the tag test, the positions
                // (2, 0, 1), (1, 0, 2) and (2, 0, 2) relative to pos are checked.
                bookshelves += checkPos(world, pos.method_10069(x * 2, 0, z));
                bookshelves += checkPos(world, pos.method_10069(x, 0, z * 2));
                bookshelves += checkPos(world, pos.method_10069(x * 2, 0, z * 2));
            }
            if (world.method_8320(pos.method_10069(x, 1, z)).method_26164(class_3481.field_44473)) {
                bookshelves += checkPos(world, pos.method_10069(x * 2, 1, z));
                bookshelves += checkPos(world, pos.method_10069(x, 1, z * 2));
                bookshelves += checkPos(world, pos.method_10069(x * 2, 1, z * 2));
            }
        }

        return bookshelves;
    }

    // Method To Check If A Position Is A Bookshelf
    public int checkPos(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        // Books are read during the count, so availableEnchantments takes in every qualifying
        // shelf in the ring, whether or not that block also counts as a bookshelf.
        if (Enchantree.CONFIG.requireEnchantedBooks && state.method_27852(class_2246.field_40276)) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof class_7716) {
                getStoredEnchantments((class_7716) blockEntity);
            }
        }
        // The count does not depend on the book scan above: a block adds 1 only if it matches
        // class_3481.field_44472.
        return state.method_26164(class_3481.field_44472) ? 1 : 0;
    }

    // Method To Get The Available Enchantments From A Chiseled Bookshelf
    public void getStoredEnchantments(class_7716 shelf) {
        for (int i = 0; i < shelf.method_5439(); i++) {
            class_1799 bookStack = shelf.method_5438(i);
            if (bookStack.method_31574(class_1802.field_8598)) {
                class_9304 enchantComponent = bookStack.method_58694(class_9334.field_49643);
                if (enchantComponent == null) return;
                Set<class_6880<class_1887>> enchantments = enchantComponent.method_57534();
                for (class_6880<class_1887> enchant : enchantments) {
                    int itemLevel = enchantComponent.method_57536(enchant);
                    // Keeps the highest level per enchantment across all books; books of the same
                    // enchantment at levels 1 and 3 leave 3.
                    int currentMaxLevel = availableEnchantments.getOrDefault(enchant, 0);
                    availableEnchantments.put(enchant, Math.max(itemLevel, currentMaxLevel));
                }
            }
        }
    }

    @Override
    public void method_7593(int slotIndex, int button, @NotNull class_1713 actionType, @NotNull class_1657 player) {
        // Negative indices, such as clicks outside the window, go straight to the default
        // handling. A drag ends there, so the options are rebuilt after it.
        if (slotIndex < 0) {
            super.method_7593(slotIndex, button, actionType, player);
            fillEnchantmentSlots();
            return;
        }

        // A click on an output slot never reaches super, so the books cannot be picked up. A click
        // on any other slot below 54 that is not an input matches neither branch and is dropped,
        // which keeps the fillers, the table stack and the bookshelf count in place.
        if (OUTPUT_SLOTS.contains(slotIndex)) {
            processEnchantSelection(slotIndex);
        }
        // Indices from 54 up are the player's own slots, since the table inventory holds 54.
        if (slotIndex >= 54 || slotIndex == ENCHANTING_ITEM_SLOT || slotIndex == LAPIS_SLOT) {
            if (actionType == class_1713.field_7794) {
                processQuickMove(slotIndex, button, actionType, player);
            } else if (actionType == class_1713.field_7790 || actionType == class_1713.field_7791 || actionType == class_1713.field_7789) {
                processPickup(slotIndex, button, actionType, player);
            } else {
                // Other action types get the default handling, followed by a refresh because they
                // may have changed an input slot.
                super.method_7593(slotIndex, button, actionType, player);
                fillEnchantmentSlots();
            }
        }
    }

    private void processPickup(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // A click in the player's inventory cannot change an input slot, so no refresh follows.
        if (slotIndex != ENCHANTING_ITEM_SLOT && slotIndex != LAPIS_SLOT) {
            super.method_7593(slotIndex, button, actionType, player);
            return;
        }

        // Placing a stack is only allowed when it fits the slot: enchantable items go in the item
        // slot and lapis in the lapis slot. Any other incoming stack (the cursor's, or the hotbar's
        // on a swap) is ignored. Taking from a slot with nothing coming in always goes through.
        class_1799 cursorStack = actionType == class_1713.field_7791 ? player.method_31548().method_5438(button) : method_34255();
        if (cursorStack.method_7960()) {
            super.method_7593(slotIndex, button, actionType, player);
            fillEnchantmentSlots();
        } else if (slotIndex == ENCHANTING_ITEM_SLOT && cursorStack.method_31573(class_3489.field_48310)) {
            super.method_7593(slotIndex, button, actionType, player);
            fillEnchantmentSlots();
        } else if (slotIndex == LAPIS_SLOT && cursorStack.method_31574(class_1802.field_8759)) {
            super.method_7593(slotIndex, button, actionType, player);
            fillEnchantmentSlots();
        }
    }

    private void processQuickMove(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Shift-clicking out of an input slot can only empty it, so the default handling plus a
        // refresh is enough.
        if (slotIndex == ENCHANTING_ITEM_SLOT || slotIndex == LAPIS_SLOT) {
            super.method_7593(slotIndex, button, actionType, player);
            fillEnchantmentSlots();
            return;
        }

        // These copies, taken before the move, let the branches below tell which input slot the
        // default quick move filled.
        class_1799 enchantStackBefore = inventory.method_5438(ENCHANTING_ITEM_SLOT).method_7972();
        class_1799 lapisStackBefore = inventory.method_5438(LAPIS_SLOT).method_7972();
        // With both inputs already occupied, the default move runs without the checks or refresh
        // below.
        if (!enchantStackBefore.method_7960() && !lapisStackBefore.method_7960()) {
            super.method_7593(slotIndex, button, actionType, player);
            return;
        }

        super.method_7593(slotIndex, button, actionType, player);
        // The item slot was already full, so any change landed in the lapis slot. Lapis stays and
        // triggers a refresh; anything else is handed to method_7270 and the slot is cleared.
        if (!enchantStackBefore.method_7960()) {
            class_1799 lapisStackAfter = inventory.method_5438(LAPIS_SLOT).method_7972();
            if (lapisStackAfter.method_31574(class_1802.field_8759)) {
                fillEnchantmentSlots();
            } else {
                player.method_7270(lapisStackAfter);
                inventory.method_5447(LAPIS_SLOT, class_1799.field_8037.method_7972());
            }
        } else {
            // The item slot was empty, so the default move filled it whatever the stack was, and
            // the chain below reroutes it.
            class_1799 enchantStackAfter = inventory.method_5438(ENCHANTING_ITEM_SLOT).method_7972();
            if (enchantStackAfter.method_31573(class_3489.field_48310)) {
                fillEnchantmentSlots();
            } else if (!enchantStackAfter.method_31574(class_1802.field_8759)) {
                player.method_7270(enchantStackAfter);
                inventory.method_5447(ENCHANTING_ITEM_SLOT, class_1799.field_8037.method_7972());
                fillEnchantmentSlots();
            } else if (lapisStackBefore.method_7960()) {
                inventory.method_5447(LAPIS_SLOT, enchantStackAfter);
                inventory.method_5447(ENCHANTING_ITEM_SLOT, class_1799.field_8037.method_7972());
                fillEnchantmentSlots();
            } else if (!class_1799.method_31577(lapisStackBefore, enchantStackAfter)) {
                player.method_7270(enchantStackAfter);
                inventory.method_5447(ENCHANTING_ITEM_SLOT, class_1799.field_8037.method_7972());
                fillEnchantmentSlots();
            } else {
                // Stack The Lapis Lazuli Items Up To Max Stack Size
                class_1799 lapisStack = inventory.method_5438(LAPIS_SLOT);
                // Example: 50 in the lapis slot plus 20 moved, with a method_7914() of 64, gives
                // total 70 and max 64, so the slot becomes 64 and 6 go back to the player.
                int total = lapisStack.method_7947() + enchantStackAfter.method_7947();
                int max = Math.min(lapisStack.method_7914(), total);
                if (total > max) {
                    lapisStack.method_7939(max);
                    enchantStackAfter.method_7939(total - max);
                } else {
                    lapisStack.method_7939(total);
                    enchantStackAfter.method_7939(0);
                }
                // Called even when everything merged, in which case enchantStackAfter has a count
                // of 0.
                player.method_7270(enchantStackAfter);
                inventory.method_5447(ENCHANTING_ITEM_SLOT, class_1799.field_8037.method_7972());
                fillEnchantmentSlots();
            }
        }
    }

    @Override
    public void method_7595(@NotNull class_1657 player) {
        super.method_7595(player);
        // Only the two input slots are given back when the screen closes, or dropped where they do
        // not fit; filler, display and output stacks stay in the throwaway inventory.
        player.method_31548().method_7398(inventory.method_5438(ENCHANTING_ITEM_SLOT));
        player.method_31548().method_7398(inventory.method_5438(LAPIS_SLOT));
    }

    // Method To Process The Enchantment Selection
    private void processEnchantSelection(int slot) {
        // Turns the inventory index into its position in OUTPUT_SLOTS, so slot 21 becomes 5, the
        // index into itemApplicableEnchants.
        slot = OUTPUT_SLOTS.indexOf(slot);
        // Placeholder slots past the last listed enchantment do nothing and play no sound.
        if (slot >= itemApplicableEnchants.size()) return;

        class_6880<class_1887> toApply = itemApplicableEnchants.get(slot);
        // Null marks a book shown as unknown, at its maximum level or incompatible.
        if (toApply == null) {
            playSound(enchantFailSound, 0.5f, 0.5f);
            return;
        }

        class_1799 enchantStack = inventory.method_5438(ENCHANTING_ITEM_SLOT);
        // Computes the next level: an item already holding level 2 gets level 3, and an
        // enchantment not yet on the item gets level 1.
        int enchantLevel = 1;
        Set<class_6880<class_1887>> itemEnchants = enchantStack.method_58657().method_57534();
        if (itemEnchants.contains(toApply)) {
            enchantLevel += enchantStack.method_58657().method_57536(toApply);
        }
        int requiredLevels = getRequiredLevels(toApply.comp_349(), enchantLevel);
        int requiredLapis = getRequiredLapis(toApply.comp_349(), enchantLevel);
        int requiredBooks = getRequiredBooks(toApply.comp_349(), enchantLevel);

        // If Player Has Enough Levels And Bookshelves And Lapis Is Present, Enchant Item
        if (player.field_7520 >= requiredLevels && bookshelves >= requiredBooks && inventory.method_5438(LAPIS_SLOT).method_7947() >= requiredLapis) {
            player.method_7316(-requiredLevels);
            class_1799 lapisStack = inventory.method_5438(LAPIS_SLOT);
            lapisStack.method_7934(requiredLapis);
            // Starts from the item's current component, or field_49385 when it has none, so other
            // enchantments are kept and the builder overwrites only the level of toApply.
            class_9304 enchants = enchantStack.method_58695(class_9334.field_49633, class_9304.field_49385);
            class_9304.class_9305 builder = new class_9304.class_9305(enchants);
            builder.method_57547(toApply, enchantLevel);
            enchantStack.method_57379(class_9334.field_49633, builder.method_57549());
            player.method_7281(class_3468.field_15420);
            // The criterion trigger takes the class_3222 subtype, so it fires only for such
            // players.
            if (player instanceof class_3222) {
                class_174.field_1181.method_8870((class_3222) player, enchantStack, requiredLevels);
            }
            playSound(class_3417.field_15119, 1f, world.field_9229.method_43057() * 0.1f + 0.9f);
            // The refresh recomputes the next level, the costs and the colours after the change.
            fillEnchantmentSlots();
        } else {
            playSound(enchantFailSound, 0.5f, 0.5f);
        }
    }

    // Method To Fill The Output Slots With Enchantments
    private void fillEnchantmentSlots() {
        class_1799 enchantStack = inventory.method_5438(ENCHANTING_ITEM_SLOT);
        // A new list and fresh placeholders on every call mean a removed item leaves all twenty
        // slots empty and no stale entry can be bought.
        itemApplicableEnchants = new ArrayList<>();
        for (int slot : OUTPUT_SLOTS) {
            inventory.method_5447(slot, emptyEnchantSlot.method_7972());
        }
        if (enchantStack.method_7960()) {
            return;
        }
        List<class_6880<class_1887>> enchantments = getAvailableEnchantments(enchantStack);

        Set<class_6880<class_1887>> itemEnchantments = enchantStack.method_58657().method_57534();

        // Check If Item Can Be Enchanted With Available Enchantments
        for (int i = 0; i < enchantments.size(); i++) {
            class_6880<class_1887> registryEntry = enchantments.get(i);
            class_1887 enchant = registryEntry.comp_349();
            int enchantLevel = 1;
            if (itemEnchantments.contains(registryEntry)) enchantLevel += enchantStack.method_58657().method_57536(registryEntry);
            boolean isCompatible = true;
            // The first existing enchantment whose comp_2688() set contains the candidate decides
            // the result. The candidate stays compatible only if it is that same enchantment, so
            // an enchantment already on the item can still be raised.
            for (class_6880<class_1887> itemEnchant : itemEnchantments) {
                if (itemEnchant.comp_349().comp_2688().method_40241(registryEntry)) {
                    isCompatible = itemEnchant.comp_349().equals(enchant);
                    break;
                }
            }

            // With requireEnchantedBooks, the cap is the highest book level found on nearby
            // shelves, or 0 when none was found; otherwise it is method_8183().
            int maxLevel = Enchantree.CONFIG.requireEnchantedBooks ? availableEnchantments.getOrDefault(registryEntry, 0) : enchant.method_8183();
            class_1799 lapisStack = inventory.method_5438(LAPIS_SLOT);
            int lapis = lapisStack.method_7960() ? 0 : lapisStack.method_7947();
            int requiredLevels = getRequiredLevels(enchant, enchantLevel);
            int requiredBooks = getRequiredBooks(enchant, enchantLevel);
            int requiredLapis = getRequiredLapis(enchant, enchantLevel);

            class_1799 enchantedBook = new class_1799(class_1802.field_8598, 1);
            // The displayed level is capped at maxLevel: with a cap of 3 and the item already at
            // 3, enchantLevel is 4 and the book shows level 3.
            enchantedBook.method_7978(registryEntry, Math.min(enchantLevel, maxLevel));
            enchantedBook.method_57379(class_9334.field_56400, class_10712.field_56318.method_67215(class_9334.field_49643, true));
            enchantedBook.method_57379(class_9334.field_50239, class_1887.method_8179(registryEntry, Math.min(enchantLevel, maxLevel)).method_27661().method_10862(class_2583.field_24360.method_10977(class_124.field_1068)));
            // The first matching case wins: unknown before maximum level, then incompatible. Each
            // of these pushes null so the list stays aligned with the slots.
            if (Enchantree.CONFIG.requireEnchantedBooks && !availableEnchantments.containsKey(registryEntry)) {
                itemApplicableEnchants.add(null);
                enchantedBook.method_57379(class_9334.field_50239, class_2561.method_43470("Mysterious").method_10862(class_2583.field_24360.method_10977(class_124.field_1068).method_36141(true)));
                enchantedBook.method_57379(class_9334.field_49632, new class_9290(List.of(class_2561.method_43470("Unknown Enchant").method_10862(class_2583.field_24360.method_10978(false).method_10977(class_124.field_1061)))));
            }
            else if (enchantLevel > maxLevel) {
                itemApplicableEnchants.add(null);
                enchantedBook.method_57379(class_9334.field_49632, new class_9290(List.of(class_2561.method_43470("Max Level").method_10862(class_2583.field_24360.method_10978(false).method_10977(class_124.field_1061)))));
            }
            else if (!isCompatible) {
                itemApplicableEnchants.add(null);
                enchantedBook.method_57379(class_9334.field_49632, new class_9290(List.of(class_2561.method_43470("Incompatible").method_10862(class_2583.field_24360.method_10978(false).method_10977(class_124.field_1061)))));
            }
            else {
                itemApplicableEnchants.add(registryEntry);
                // Each requirement line uses one colour when it is met and another when it is not,
                // checked against the player's levels, the counted bookshelves and the current
                // lapis count.
                class_2583 levelStyle = class_2583.field_24360.method_10978(false).method_10977(player.field_7520 >= requiredLevels ? class_124.field_1060 : class_124.field_1054);
                class_2583 bookshelfStyle = class_2583.field_24360.method_10978(false).method_10977(bookshelves >= requiredBooks ? class_124.field_1060 : class_124.field_1054);
                class_2583 lapisStyle = class_2583.field_24360.method_10978(false).method_10977(lapis >= requiredLapis ? class_124.field_1060 : class_124.field_1054);
                enchantedBook.method_57379(class_9334.field_49632, new class_9290(List.of(
                        class_2561.method_43469("container.enchant.level.many", requiredLevels).method_10862(levelStyle),
                        class_2561.method_43470(requiredBooks + " ").method_10852(class_2561.method_43471("block.minecraft.bookshelf")).method_10862(bookshelfStyle),
                        class_2561.method_43469("container.enchant.lapis.many", requiredLapis).method_10862(lapisStyle)
                )));
            }
            // Book i goes to OUTPUT_SLOTS.get(i), matching entry i of itemApplicableEnchants.
            inventory.method_5447(OUTPUT_SLOTS.get(i), enchantedBook);
        }
    }

    // Method To Get The Available Enchantments For An Item
    private List<class_6880<class_1887>> getAvailableEnchantments(@NotNull class_1799 item) {
        List<class_6880<class_1887>> enchantmentList = new ArrayList<>();

        // If the registry lookup is empty, the list stays empty; otherwise the list follows the
        // registry's iteration order, which also sets the order of the books in the output grid.
        manager.method_46759(class_7924.field_41265).ifPresent(enchantments -> {
            for (class_6880<class_1887> enchant : enchantments.method_40295()) {
                // Keeps only entries in the tag class_9636.field_51547 for which method_8192(item)
                // returns true.
                if (!enchant.method_40220(class_9636.field_51547) || !enchant.comp_349().method_8192(item)) continue;
                enchantmentList.add(enchant);
            }
        });

        return enchantmentList;
    }

    // Method To Get The Required Lapis For An Enchantment
    private int getRequiredLapis(class_1887 enchant, int level) {
        // One lapis per level, so level 3 costs 3.
        return level;
    }

    // Method To Get The Required Bookshelves For An Enchantment
    private int getRequiredBooks(@NotNull class_1887 enchant, int level) {
        int baseCost = enchant.method_58446();
        // Takes half of one plus the difference between method_8182(2) and method_8182(1),
        // truncated: with 31 and 21 this is (1 + 31 - 21) / 2 = 5.
        int costPerLevel = ((1 + enchant.method_8182(2)) - enchant.method_8182(1)) / 2;
        int bookshelfCost = baseCost + (level - 1) * costPerLevel;

        // Scaling maps the top level to maxBookshelves and lower levels in proportion, and it can
        // only lower the cost. With baseCost 10, costPerLevel 10 and a method_8183() of 5, maxCost
        // is 50, and level 3 costs 30 unscaled but 30 / 50 * 18 = 10.8, truncated to 10.
        if (Enchantree.CONFIG.scaleBookshelfCost) {
            int maxCost = baseCost + (enchant.method_8183() - 1) * costPerLevel;
            int scaledCost = (int) (((double) bookshelfCost / maxCost) * Enchantree.CONFIG.maxBookshelves);
            bookshelfCost = Math.min(scaledCost, bookshelfCost);
        }

        // Without scaling, that same level 3 becomes min(30, 18) = 18, as does every higher level;
        // this cap applies either way.
        return Math.min(bookshelfCost, Enchantree.CONFIG.maxBookshelves);
    }

    // Method To Get The Required Experience Levels For An Enchantment
    private int getRequiredLevels(@NotNull class_1887 enchant, int level) {
        // Averages method_58446() and method_8182(1), then adds costPerLevel for each extra level:
        // with 1 and 21 and a costPerLevel of 5, level 1 costs 11 and level 2 costs 16.
        int baseCost = (enchant.method_58446() + enchant.method_8182(1)) / 2;
        int costPerLevel = ((1 + enchant.method_8182(2)) - enchant.method_8182(1)) / 2;
        return baseCost + (level - 1) * costPerLevel;
    }
}
