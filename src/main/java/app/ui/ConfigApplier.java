/*
 * Holds every argument for one SettingsScreensKt.ItemRow call and replays it when invoked with an
 * L.o_2 and an Integer. The stored fields are final, so each invocation renders the same row data;
 * only the L.o_2 passed in varies.
 */
package app.ui;

import app.theme.ColorTheme;

public final class ConfigApplier implements k3.e_2 {
    public final ColorTheme style;
    public final String title;
    public final String subtitle;
    public final boolean showIcon;
    public final boolean animated;
    public final String label;
    public final T.b_2 palette;
    public final k3.a_2 onDismiss;
    public final k3.c_2 onSelect;
    public final int flags;
    public final int extraFlags;

    public ConfigApplier(ColorTheme style, String title, String subtitle, boolean showIcon, boolean animated, String label, T.b_2 palette, k3.a_2 onDismiss, k3.c_2 onSelect, int flags, int extraFlags) {
        this.style = style;
        this.title = title;
        this.subtitle = subtitle;
        this.showIcon = showIcon;
        this.animated = animated;
        this.label = label;
        this.palette = palette;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        L.o_2 applier = (L.o_2) arg1;
        ((Integer) arg2).getClass();
        // Bit 1 is forced on in flags before L.p_2.U, so flags 6 becomes 7 and flags 7 stays 7;
        // extraFlags goes through unchanged.
        int changed = L.p_2.U(this.flags | 1);
        k3.c_2 onSelect = this.onSelect;
        int extraFlags = this.extraFlags;
        SettingsScreensKt.ItemRow(this.style, this.title, this.subtitle, this.showIcon, this.animated, this.label, this.palette, this.onDismiss, onSelect, applier, changed, extraFlags);
        kotlin.Unit unit = X2.l_2.a;
        return unit;
    }
}
