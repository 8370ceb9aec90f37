/*
 * Runs one of three settings actions, chosen by mode, when invoked with no arguments. Each action
 * ends by handing a value to the stored callback and returning X2.l_2.a. Modes 0 and 1 never
 * change the stored KeyboardSettings: each builds a new one through
 * KeyboardSettings.copyWith$default and passes it to the callback, so the caller decides what to
 * do with it. Any other mode passes the current colorTheme unchanged. The three fields are fixed
 * at construction, so one instance always performs the same action on the same snapshot.
 */
package app.ui;

import java.util.LinkedHashSet;

import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import app.theme.ShopCatalog;
import app.theme.ThemeFactory;

public final class ConfigUpdater2 implements k3.a_2 {
    /**
     * Selects the branch in invoke: 0 and 1 pick the two copy paths, and every other value falls
     * to default.
     */
    public final int mode;
    public final k3.c_2 callback;
    public final KeyboardSettings settings;

    public ConfigUpdater2(k3.c_2 callback, KeyboardSettings settings, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        // Every branch returns this same value, so callers get no signal of which branch ran.
        kotlin.Unit unit = X2.l_2.a;
        k3.c_2 callback = this.callback;
        switch (this.mode) {
            case 0:
                ThemeFactory factory = ColorTheme.FACTORY;
                KeyboardSettings settings = this.settings;
                // Owned items pass through ThemeFactory.retainOwned before they go into the copy,
                // so the callback sees the filtered set rather than settings.ownedItems as stored.
                LinkedHashSet ownedItems = ThemeFactory.retainOwned(settings.ownedItems);
                java.util.Map empty = Y2.v_2.h;
                // The copy receives the filtered owned items, Y2.v_2.h in two slots, the free
                // sticker and keycap key sets from ShopCatalog and an empty string; the trailing
                // int values are passed as they stand. The theme slot depends on isThemeUnlocked:
                // when it returns true, the colorTheme of a KeyboardSettings built from the long
                // argument list is used, otherwise settings.colorTheme is kept.
                callback.invoke(KeyboardSettings.copyWith$default(
                        settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false,
                        0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false,
                        0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0,
                        0, 0, null, null,
                        settings.isThemeUnlocked() ? new KeyboardSettings(0, 0, false, null, 0.0f, false, 0, null, 0,
                                false, false, 0, 0, false, false,
                                false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null,
                                false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0,
                                null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false,
                                false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, 0, 0, null,
                                null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0,
                                false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null,
                                false, false, false, false, 0, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, 0,
                                null, 0L, null, null, null, -1, -1, -1, -1, 255).colorTheme : settings.colorTheme,
                        null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false,
                        0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0,
                        false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false,
                        false, 0L, 0L, false, false, null, false, false, false, false, ownedItems, empty, 0, 0, null, null, 0, 0,
                        0, ShopCatalog.freeStickerKeys, "", null, ShopCatalog.freeKeycapKeys, empty, 0, null, 0L, null, null,
                        null, -1, -131073, -1, -1626341377, 248
                ));
                return unit;
            case 1:
                // Builds a copy of this.settings in which one slot receives the value 2 and the
                // other arguments are the fixed values shown, then hands it to the callback.
                callback.invoke(KeyboardSettings.copyWith$default(
                        this.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false,
                        0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false,
                        0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0,
                        0, 0, null, null, null, null, false, 0, 0, 0, null,
                        0, 0, 0, false, false, false, false, false, false,
                        false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 2, 0, 0, null,
                        null, false, false, false, false, false, 0, 0,
                        false, false, false, null, null, false, 0, false, 0, false,
                        0, false, false, false, 0, false, false, false, 0L, 0L,
                        false, false, null, false, false, false, false, null,
                        null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null,
                        0, null, 0L, null, null, null, -1, -1, -6145, -524289, 255
                ));
                return unit;
            default:
                // No copy is made here; the callback gets the theme object held by the snapshot.
                callback.invoke(this.settings.colorTheme);
                return unit;
        }
    }
}
