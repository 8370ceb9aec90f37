/*
 * Forwards fifteen stored values to SettingsSheets.LocaleSettingsSheet in their declared order,
 * with the composer it is invoked with. The two change masks pass through L.p_2.U first, and only
 * the first one has its lowest bit set.
 */
package app.ui;

import app.theme.Blueprint;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;

public final class ItemSettingsWrapper implements k3.e_2 {
    public final KeyboardSettings settings;
    public final ColorTheme colorTheme;
    public final boolean expanded;
    public final int selectedIndex;
    public final int itemCount;
    /**
     * Boxed, so it may be null; it is passed on unchanged.
     */
    public final Float scale;
    public final Blueprint blueprint;
    public final boolean compact;
    public final boolean editable;
    public final boolean showPreview;
    public final boolean landscape;
    /**
     * Handed to the sheet, which calls it with changed settings; nothing here calls it.
     */
    public final k3.c_2 onChange;
    public final int changed;
    public final int changed1;
    /**
     * Passed through unchanged, with no L.p_2.U step, unlike changed and changed1.
     */
    public final int defaultMask;

    public ItemSettingsWrapper(KeyboardSettings keyboardSettings, ColorTheme colorTheme, boolean expanded, int selectedIndex, int itemCount, Float scale, Blueprint blueprint, boolean compact, boolean editable, boolean showPreview, boolean landscape, k3.c_2 onChange, int changed, int changed1, int defaultMask) {
        this.settings = keyboardSettings;
        this.colorTheme = colorTheme;
        this.expanded = expanded;
        this.selectedIndex = selectedIndex;
        this.itemCount = itemCount;
        this.scale = scale;
        this.blueprint = blueprint;
        this.compact = compact;
        this.editable = editable;
        this.showPreview = showPreview;
        this.landscape = landscape;
        this.onChange = onChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        // changed has its lowest bit set before L.p_2.U, while changed1 goes through as stored;
        // swapping these would change the flags the sheet receives.
        int changedFlags = L.p_2.U(this.changed | 1);
        int changedFlags1 = L.p_2.U(this.changed1);
        KeyboardSettings settings = this.settings;
        k3.c_2 onChange = this.onChange;
        int defaultMask = this.defaultMask;
        // Argument order must match the constructor's field order exactly; several booleans sit
        // next to each other, so a misplaced one would not fail to compile.
        SettingsSheets.LocaleSettingsSheet(settings, this.colorTheme, this.expanded, this.selectedIndex, this.itemCount, this.scale, this.blueprint, this.compact, this.editable, this.showPreview, this.landscape, onChange, composer, changedFlags, changedFlags1, defaultMask);
        return X2.l_2.a;
    }
}
