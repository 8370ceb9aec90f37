/*
 * One searchable settings entry (SettingsItems.ITEMS): its title, its summary (0 when it has
 * none) and the settings screen it lives on.
 */
package app.ui;

public final class SettingItem {
    public final int titleRes;
    public final int summaryRes;
    public final SettingCategory category;

    public SettingItem(int titleRes, int summaryRes, SettingCategory category) {
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.category = category;
    }
}
