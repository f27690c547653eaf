// Small replacement for Cloth Config's ConfigCategory; not Cloth Config's code.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.impl.builders.FieldBuilder;
import net.minecraft.class_2561;

public class ConfigCategory {
    public final class_2561 name;
    public final List<FieldBuilder<Object>> entries = new ArrayList<>();

    ConfigCategory(class_2561 name) {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public ConfigCategory addEntry(FieldBuilder<?> entry) {
        entries.add((FieldBuilder<Object>) entry);
        return this;
    }
}
