/*
 * Declares the three settings that AutoConfig stores under the name clgd_enchantree, with the same
 * defaults that ConfigMenu offers for reset.
 */
package clgd.enchanting_table;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "clgd_enchantree")
public class EnchantingConfig implements ConfigData {

    public boolean requireEnchantedBooks = false;

    @ConfigEntry.BoundedDiscrete(min = 0, max = 32)
    public int maxBookshelves = 18;

    public boolean scaleBookshelfCost = true;
}
