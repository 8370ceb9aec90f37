/*
 * The switch callback of the key-release panel's two cards (PanelComposable): kind 2 turns the
 * press shortcuts on or off, kind 3 their hints, and the changed settings go to the screen.
 */
package app.ui;

import app.theme.KeyboardSettings;

public final class SettingToggle implements functions.Function1 {
    public final KeyboardScreenConfig config;
    public final KeyboardSettings settings;
    public final int kind;

    public SettingToggle(KeyboardScreenConfig config, KeyboardSettings settings, int kind) {
        this.config = config;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String key = kind == 2 ? "clipboardKeysEnabled" : "pressShortcutHints";
        ActionHandlers.updateConfig(settings.with(key, (Boolean) value), config);
        return kotlin.Unit.INSTANCE;
    }
}
