// Small replacement for Cloth Config's ConfigEntry annotations, declarations only; not Cloth Config's code.
package me.shedaniel.autoconfig.annotation;

public interface ConfigEntry {
    /**
     * Unlike Cloth Config's, min has no default of 0 here.
     */
    @interface BoundedDiscrete {
        long min();

        long max();
    }
}
