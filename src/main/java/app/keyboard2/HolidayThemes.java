/*
 * Shared pieces of the festive themes: the fresh state FestiveRenderer starts each theme from,
 * and the ribbon shading of the gift bands (colors at stops, top to bottom).
 */
package app.keyboard2;

import android.os.SystemClock;

public final class HolidayThemes {
    /** Gift ribbon shading from its top edge to its bottom edge: dark, lit middle, dark. */
    public static final int[] colors = new int[]{0xFF7E0E16, 0xFFC8202B, 0xFFE8434B, 0xFFB01A24, 0xFF6A0A12};
    public static final float[] stops = new float[]{0f, 0.3f, 0.5f, 0.7f, 1f};

    private HolidayThemes() {
    }

    /**
     * A fresh, empty state for theme with needleCount pine needles and itemCount wreath items,
     * created now: nothing lit, piled, hung or pending.
     */
    public static KeyboardThemeState create(int needleCount, int itemCount, String theme) {
        return new KeyboardThemeState(needleCount, itemCount, theme, SystemClock.uptimeMillis());
    }
}
