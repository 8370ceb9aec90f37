/*
 * Holds the arguments of one SettingsScreensKt.ProgressBar call, so that call can be run again
 * later with a given composer using the same style, size, enabled flag and padding.
 */
package app.ui;

import app.theme.ColorTheme;

public final class SizedComposable implements k3.e_2 {
    public final ColorTheme style;
    public final float width;
    public final float height;
    public final boolean enabled;
    public final int mask;
    public final int padding;

    public SizedComposable(ColorTheme style, float width, float height, boolean enabled, int mask, int padding) {
        this.style = style;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.mask = mask;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 text = (L.o_2) obj;
        ((Number) obj2).intValue();
        // The captured mask gets its lowest bit set before L.p_2.U turns it into the change flags
        // passed on.
        int $changed = L.p_2.U(this.mask | 1);
        SettingsScreensKt.ProgressBar(this.style, this.width, this.height, this.enabled, text, $changed, this.padding);
        return X2.l_2.a;
    }
}
