/*
 * Registers EnchantingConfig with AutoConfig, stored through Gson, at mod startup and keeps the
 * loaded instance in the static CONFIG field.
 */
package clgd.enchanting_table;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Enchantree implements ModInitializer {
    public static final String MOD_ID = "clgd-enchanting-table";
    /**
     * Stays null until onInitialize has run, so it must not be read earlier.
     */
    public static EnchantingConfig CONFIG;

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        AutoConfig.register(EnchantingConfig.class, GsonConfigSerializer::new);
        CONFIG = AutoConfig.getConfigHolder(EnchantingConfig.class).getConfig();
    }
}
