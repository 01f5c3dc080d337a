/*
 * Common type for clap setting enums, each exposing an int value.
 */
package app.settings2;

public interface ClapSettingItem {
    public int getValue();
}
