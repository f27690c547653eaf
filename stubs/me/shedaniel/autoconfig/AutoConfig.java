// Small replacement for Cloth Config's AutoConfig; not Cloth Config's code.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> holders = new HashMap<>();

    /**
     * Registering a class again replaces its holder here; Cloth Config's AutoConfig throws on a
     * second registration.
     */
    public static <T extends ConfigData> void register(Class<T> configClass, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> factory) {
        holders.put(configClass, new ConfigHolder<>(factory.apply(configClass.getAnnotation(Config.class), configClass)));
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        return (ConfigHolder<T>) holders.get(configClass);
    }
}
