// Small replacement for Cloth Config's config screen: its entries, and saving them; not Cloth Config's code.
package me.shedaniel.clothconfig2.gui;

import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.impl.builders.FieldBuilder;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437 {
    public final List<ConfigCategory> categories;
    private final Runnable savingRunnable;

    public ClothConfigScreen(class_2561 title, List<ConfigCategory> categories, Runnable savingRunnable) {
        super(title);
        this.categories = categories;
        this.savingRunnable = savingRunnable;
    }

    /**
     * Returns false and saves nothing when an entry has an error, while Cloth Config keeps its
     * save button disabled instead.
     */
    public boolean save() {
        List<FieldBuilder<Object>> entries = categories.stream().flatMap(category -> category.entries.stream()).toList();
        if (entries.stream().anyMatch(entry -> entry.getError().isPresent())) {
            return false;
        }
        entries.forEach(FieldBuilder::save);
        savingRunnable.run();
        return true;
    }
}
