// The example: does the host's part (Fabric Loader, the Mixin runtime, the server, Mod Menu) for one run of the mod.
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Example {
    /**
     * The one position shared by world(), which puts the table's state there, and useTable(),
     * which reads that state back and hands the same value to the injector.
     */
    private static final class_2338 TABLE = new class_2338(0, 0, 0);

    /**
     * Runs one session in a fixed order. The entrypoints come first, because the main one is what
     * sets Enchantree.CONFIG (LoadingTest checks this). Then it builds a world with 15 shelves and
     * a player with 30 in field_7520, a sword in inventory slot 0 and ten lapis in slot 1. It
     * opens the table, moves both items in, picks an option and closes. Last, it edits and saves
     * the config through the Mod Menu screen.
     */
    public static void main(String[] args) throws Exception {
        ((ModInitializer) entrypoint("main")).onInitialize();
        ((ClientModInitializer) entrypoint("client")).onInitializeClient();
        class_1937 world = world(15);
        class_3222 player = new class_3222();
        player.field_7520 = 30;
        player.method_31548().method_5447(0, new class_1799(class_1802.field_8802, 1));
        player.method_31548().method_5447(1, new class_1799(class_1802.field_8759, 10));
        System.out.println("Use the table: " + useTable(world, player) + ", menu " + player.field_7512.getClass().getSimpleName() + " titled " + player.screenTitle.getString());
        class_1703 menu = player.field_7512;
        // These are the menu's own slots, 0 to 53; the player's inventory follows them from slot
        // 54.
        class_1277 slots = ((class_1707) menu).method_7629();
        // Slot 28 holds the item whose name gives the bookshelf count; EnchantingTableTest expects
        // "Available Bookshelves: 14" there.
        System.out.println(slots.method_5438(28).method_7964().getString());
        // Inventory slot 9 shows as menu slot 54 (see EnchantingTableTest), so slots 9 to 35 fill
        // 54 to 80, and 81 and 82 are inventory slots 0 and 1. This click picks up the sword and
        // the next one drops it in slot 10; the quick move on 82 sends the lapis to slot 37.
        menu.method_7593(81, 0, class_1713.field_7790, player);
        menu.method_7593(10, 0, class_1713.field_7790, player);
        menu.method_7593(82, 0, class_1713.field_7794, player);
        System.out.println("Sword in slot 10, " + slots.method_5438(37).method_7947() + " lapis in slot 37; options:");
        printOptions(slots);
        // Picking the first option spends one of the 30 levels and one of the ten lapis, as
        // EnchantingTableTest shows with 29 and 9 left.
        menu.method_7593(12, 0, class_1713.field_7790, player);
        class_9304 enchantments = slots.method_5438(10).method_58657();
        enchantments.method_57534().forEach(entry -> System.out.println("Picked slot 12, the sword has " + class_1887.method_8179(entry, enchantments.method_57536(entry)).getString()));
        System.out.println("Levels left " + player.field_7520 + ", lapis left " + slots.method_5438(37).method_7947() + ", sounds " + world.sounds + ", stats " + player.stats + "; options now:");
        printOptions(slots);
        // Closing hands slots 10 and 37 back to the inventory, which is why the next line finds
        // the sword in slot 0 and the rest of the lapis in slot 1.
        menu.method_7595(player);
        System.out.println("Closed; the player holds " + player.method_31548().method_5438(0).method_7964().getString() + " and " + player.method_31548().method_5438(1).method_7947() + " lapis");
        ClothConfigScreen screen = (ClothConfigScreen) ((ModMenuApi) entrypoint("modmenu")).getModConfigScreenFactory().create(new class_437(class_2561.method_43470("Mods")));
        // Entry 1 is Max Bookshelves. 24 lies inside the 1 to 32 range that ConfigTest shows
        // save() enforces, so the save succeeds and the file printed below holds it.
        screen.categories.get(0).entries.get(1).value = 24;
        System.out.println(screen.title.getString() + ": Max Bookshelves set to 24, saved " + screen.save() + "; config file:");
        System.out.println(Files.readString(Path.of("config", "clgd_enchantree.json")));
    }

    /**
     * Finds the options by item rather than by slot number: it scans every one of the 54 own slots
     * and prints each field_8598 stack with its name and lore lines.
     */
    private static void printOptions(class_1277 slots) {
        for (int slot = 0; slot < 54; slot++) {
            class_1799 stack = slots.method_5438(slot);
            if (stack.method_31574(class_1802.field_8598)) {
                System.out.println("  slot " + slot + ": " + stack.method_7964().getString() + " " + stack.method_58694(class_9334.field_49632).comp_2400().stream().map(class_2561::getString).toList());
            }
        }
    }

    /**
     * Reads a JSON object from the root of the classpath as UTF-8. Both fabric.mod.json and the
     * mixin config it names are read this way.
     */
    public static JsonObject resource(String name) {
        return JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/" + name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Looks up the first class name listed under entrypoints.<name> in fabric.mod.json and builds
     * it through its no-argument constructor, so each call returns a new instance.
     */
    public static Object entrypoint(String name) throws ReflectiveOperationException {
        String className = resource("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray(name).get(0).getAsString();
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    /**
     * Follows the first entry of fabric.mod.json's mixins array to that mixin config, then joins
     * the config's package with the first class in its own mixins list.
     */
    public static Class<?> mixin() throws ClassNotFoundException {
        JsonObject config = resource(resource("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
        return Class.forName(config.get("package").getAsString() + "." + config.getAsJsonArray("mixins").get(0).getAsString());
    }

    public static Method injector() throws ClassNotFoundException {
        // getDeclaredMethods returns methods in no fixed order, so this expects the mixin to have
        // exactly one @Inject method. setAccessible lets the method be invoked even when it is
        // private.
        Method injector = Arrays.stream(mixin().getDeclaredMethods()).filter(method -> method.isAnnotationPresent(Inject.class)).findFirst().orElseThrow();
        injector.setAccessible(true);
        return injector;
    }

    /**
     * Plays the game's call to method_55766 on the table. It passes the state at TABLE, the world,
     * TABLE, the player, a new class_3965 and a cancellable callback to the injector, then returns
     * what the injector set. That result is null when nothing is set, as on a client world.
     */
    public static class_1269 useTable(class_1937 world, class_1657 player) throws ReflectiveOperationException {
        CallbackInfoReturnable<class_1269> callback = new CallbackInfoReturnable<>("method_55766", true);
        Method injector = injector();
        injector.invoke(injector.getDeclaringClass().getDeclaredConstructor().newInstance(), world.method_8320(TABLE), world, TABLE, player, new class_3965(), callback);
        return callback.getReturnValue();
    }

    /**
     * Fills shelves into the ring where |x| or |z| is 2, which has 16 cells on each of the layers
     * y=0 and y=1, 32 in all. The count stops at the argument, so any value above 32 still gives
     * 32. For example, world(15) fills every y=0 ring cell except (2,0,2), the last in loop order.
     */
    public static class_1937 world(int bookshelves) {
        class_1937 world = new class_1937(false);
        world.method_8501(TABLE, class_2246.field_10485.method_9564());
        int placed = 0;
        for (int y = 0; y <= 1; y++) {
            for (int x = -2; x <= 2; x++) {
                for (int z = -2; z <= 2; z++) {
                    // placed++ runs only after the ring test passes, so only ring cells count
                    // toward the limit.
                    if ((Math.abs(x) == 2 || Math.abs(z) == 2) && placed++ < bookshelves) {
                        world.method_8501(new class_2338(x, y, z), class_2246.field_10504.method_9564());
                    }
                }
            }
        }
        return world;
    }
}
