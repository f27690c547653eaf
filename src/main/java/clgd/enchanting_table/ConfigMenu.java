/*
 * Supplies Mod Menu with a factory for a Cloth Config screen that has one General category with
 * three entries: requireEnchantedBooks, maxBookshelves and scaleBookshelfCost. Each entry starts
 * from the current value on Enchantree.CONFIG, and its save consumer writes the edited value back
 * to that same field. The saving runnable then persists the values through the AutoConfig holder
 * for EnchantingConfig. The defaults offered for reset match the field initializers in
 * EnchantingConfig: false, 18 and true.
 */
package clgd.enchanting_table;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ConfigMenu implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // A new screen is built each time the factory is called, with parent as the screen it
        // returns to.
        return (class_437 parent) -> {
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43470("Enchantree Config"))
                    .setSavingRunnable(() -> AutoConfig.getConfigHolder(EnchantingConfig.class).save());

            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));
            ConfigEntryBuilder entryBuilder = builder.entryBuilder();

            // Require Enchanted Books
            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Require Enchanted Books"), Enchantree.CONFIG.requireEnchantedBooks)
                    .setTooltip(class_2561.method_43470("Requires enchanted books in chiseled bookshelves before the enchant can be applied in the table"))
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> Enchantree.CONFIG.requireEnchantedBooks = newValue)
                    .build());

            // Max Bookshelves
            general.addEntry(entryBuilder.startIntField(class_2561.method_43470("Max Bookshelves"), Enchantree.CONFIG.maxBookshelves)
                    .setTooltip(class_2561.method_43470("The maximum number of bookshelves that can be required to enchant an item"))
                    .setDefaultValue(18)
                    .setMin(1)
                    .setMax(32)
                    .setSaveConsumer(newValue -> Enchantree.CONFIG.maxBookshelves = newValue)
                    .build());
            
            // Scale Bookshelf Cost
            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Scale Bookshelf Cost"), Enchantree.CONFIG.scaleBookshelfCost)
                    .setTooltip(class_2561.method_43470("Scales bookshelf requirements based on the maximum bookshelves.\nIf false, multiple levels of an enchantment may require maximum bookshelves.\nIf true, bookshelf requirements are scaled to prevent this."))
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> Enchantree.CONFIG.scaleBookshelfCost = newValue)
                    .build());

            return builder.build();
        };
    }
}
