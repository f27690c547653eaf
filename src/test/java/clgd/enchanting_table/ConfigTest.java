/*
 * Tests the config round trip. A first start of the main initializer writes the defaults to
 * config/clgd_enchantree.json, and later starts read that file. The Mod Menu screen opens with
 * Enchantree.CONFIG's values and saves them back into both the config and the file. Each test
 * begins with the file deleted and a fresh start, so the values begin at false, 18 and true.
 */
package clgd.enchanting_table;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import example.Example;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import me.shedaniel.clothconfig2.impl.builders.FieldBuilder;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConfigTest {
    private static final Path FILE = Path.of("config", "clgd_enchantree.json");

    @BeforeEach
    void firstStart() throws Exception {
        // Deleting the file makes start() take the no-file path and write the defaults; otherwise
        // a file left by an earlier test would be read.
        Files.deleteIfExists(FILE);
        start();
    }

    private static void start() throws Exception {
        ((ModInitializer) Example.entrypoint("main")).onInitialize();
    }

    private static ClothConfigScreen screen() throws Exception {
        ModMenuApi modMenu = (ModMenuApi) Example.entrypoint("modmenu");
        return (ClothConfigScreen) modMenu.getModConfigScreenFactory().create(new class_437(class_2561.method_43470("Mods")));
    }

    @Test
    void firstStartWritesTheDefaultsAndTheNextStartReadsTheFile() throws Exception {
        assertEquals("{\n  \"requireEnchantedBooks\": false,\n  \"maxBookshelves\": 18,\n  \"scaleBookshelfCost\": true\n}", Files.readString(FILE));
        // After rewriting the file, start() runs again, so the asserted values can only have come
        // from the file, including a maxBookshelves of 0 that the screen would refuse.
        Files.writeString(FILE, "{\"requireEnchantedBooks\": true, \"maxBookshelves\": 0, \"scaleBookshelfCost\": false}");
        start();
        assertTrue(Enchantree.CONFIG.requireEnchantedBooks);
        assertEquals(0, Enchantree.CONFIG.maxBookshelves);
        assertFalse(Enchantree.CONFIG.scaleBookshelfCost);
    }

    @Test
    void screenStartsAtTheConfigAndSavesIntoItAndItsFile() throws Exception {
        // This is set on the live object, not in the file, to show that the screen's entries are
        // read from Enchantree.CONFIG itself.
        Enchantree.CONFIG.maxBookshelves = 7;
        ClothConfigScreen screen = screen();
        assertEquals("Enchantree Config", screen.title.getString());
        assertEquals(List.of("General"), screen.categories.stream().map(category -> category.name.getString()).toList());
        List<FieldBuilder<Object>> entries = screen.categories.get(0).entries;
        assertEquals(List.of(false, 7, true), entries.stream().map(entry -> entry.value).toList());
        entries.get(0).value = true;
        entries.get(1).value = 32;
        assertTrue(screen.save());
        assertTrue(Enchantree.CONFIG.requireEnchantedBooks);
        assertEquals(32, Enchantree.CONFIG.maxBookshelves);
        // Restarting re-reads the file, which shows that saving reached the disk and not just
        // memory.
        start();
        assertTrue(Enchantree.CONFIG.requireEnchantedBooks);
        assertEquals(32, Enchantree.CONFIG.maxBookshelves);
    }

    @Test
    void maxBookshelvesOutsideOneToThirtyTwoIsNotSaved() throws Exception {
        // 0 and 33 lie just outside 1 to 32. Entry 0's true is not saved either, because no entry
        // is saved while any entry has an error.
        for (int maxBookshelves : new int[]{0, 33}) {
            ClothConfigScreen screen = screen();
            screen.categories.get(0).entries.get(0).value = true;
            screen.categories.get(0).entries.get(1).value = maxBookshelves;
            assertFalse(screen.save());
            assertFalse(Enchantree.CONFIG.requireEnchantedBooks);
            assertEquals(18, Enchantree.CONFIG.maxBookshelves);
        }
    }
}
