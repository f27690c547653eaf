// Small replacement for Cloth Config's field builders, each building itself as the screen's entry; not Cloth Config's code.
package me.shedaniel.clothconfig2.impl.builders;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.class_2561;

public class FieldBuilder<T> {
    public T value;
    private int min = Integer.MIN_VALUE;
    private int max = Integer.MAX_VALUE;
    private Consumer<T> saveConsumer = value -> {};

    public FieldBuilder(T value) {
        this.value = value;
    }

    /**
     * Tooltip and default value are dropped here, while Cloth Config's builders keep them for the
     * entry's tooltip and reset button.
     */
    public FieldBuilder<T> setTooltip(class_2561... tooltip) {
        return this;
    }

    public FieldBuilder<T> setDefaultValue(T defaultValue) {
        return this;
    }

    public FieldBuilder<T> setMin(int min) {
        this.min = min;
        return this;
    }

    public FieldBuilder<T> setMax(int max) {
        this.max = max;
        return this;
    }

    public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public FieldBuilder<T> build() {
        return this;
    }

    public Optional<class_2561> getError() {
        if (value instanceof Integer number && (number < min || number > max)) {
            return Optional.of(class_2561.method_43470("Value must be between " + min + " and " + max));
        }
        return Optional.empty();
    }

    public void save() {
        saveConsumer.accept(value);
    }
}
