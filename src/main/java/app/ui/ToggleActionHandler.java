/*
 * Handles a tap on a theme entry by choosing one of four outcomes from flags captured when the
 * handler was built. Checked-and-pending does nothing. Otherwise clearing, then pending, then
 * saving are tried in that order. The first that holds decides whether the key is handed to
 * onPassUnbox, applied as the theme, stored in textHolder, or whether onLockedPeek is called.
 */
package app.ui;

import app.theme.KeyboardSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleActionHandler implements Function0 {
    public final KeyboardScreenConfig controller;
    public final boolean checked;
    public final boolean pending;
    public final boolean clearing;
    public final String key;
    public final KeyboardSettings settings;
    public final boolean saving;
    public final L.X_2 errorHolder;
    public final L.X_2 textHolder;

    public ToggleActionHandler(KeyboardScreenConfig controller, boolean checked, boolean pending, boolean clearing, String key, KeyboardSettings settings, boolean saving, L.X_2 errorHolder, L.X_2 textHolder) {
        this.controller = controller;
        this.checked = checked;
        this.pending = pending;
        this.clearing = clearing;
        this.key = key;
        this.settings = settings;
        this.saving = saving;
        this.errorHolder = errorHolder;
        this.textHolder = textHolder;
    }

    @Override
    public final Object invoke() {
        boolean active = this.checked;
        KeyboardScreenConfig controller = this.controller;
        // Tested before clearing, so a checked, pending entry ignores the tap even when clearing
        // is also set.
        if (active && this.pending) {
            return Unit.INSTANCE;
        }
        String key = this.key;
        // Takes priority over pending and saving; errorHolder is set to null before onPassUnbox
        // runs.
        if (this.clearing) {
            this.errorHolder.setValue(null);
            controller.onPassUnbox.invoke(key);
            return Unit.INSTANCE;
        }
        // Reached only when checked is false, because checked-and-pending returned above; the copy
        // from withTheme goes to onChange.
        if (this.pending) {
            KeyboardSettings config = this.settings.withTheme(key);
            controller.onChange.invoke(config);
            return Unit.INSTANCE;
        }
        if (this.saving) {
            this.textHolder.setValue(key);
            return Unit.INSTANCE;
        }
        // Fallback when none of the flags applies.
        controller.onLockedPeek.invoke();
        return Unit.INSTANCE;
    }
}
