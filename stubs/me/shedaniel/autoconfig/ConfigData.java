// Small replacement for Cloth Config's ConfigData; not Cloth Config's code.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
