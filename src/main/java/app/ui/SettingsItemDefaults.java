/*
 * Defaults of the expandable settings item (UnitSettingsItem), which reads the object where it
 * fits the item name between sizes 26 and 20.
 */
package app.ui;

public final class SettingsItemDefaults {
    public static final SettingsItemDefaults INSTANCE = new SettingsItemDefaults();

    private SettingsItemDefaults() {
    }
}
