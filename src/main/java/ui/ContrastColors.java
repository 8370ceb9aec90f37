/*
 * Contrast helpers of the yearly recap and the share card: the WCAG contrast ratio of two colours,
 * and a readable palette (background, text, secondary text, dark flag) built around one base
 * colour. The text is near-white on a dark base and near-black on a light one; when that text
 * does not reach 4.5:1 on the base, the background is moved away from the text in small steps
 * until it does, and the palette says it was moved.
 */
package ui;

import android.graphics.Color;

import app.ui.ThemeColors;

public final class ContrastColors {
    /** Near-white text of dark palettes. */
    public static final int LIGHT_TEXT = 0xFFF2F1EE;
    /** Near-black text of light palettes. */
    public static final int DARK_TEXT = 0xFF202226;

    private ContrastColors() {
    }

    /** WCAG 2 contrast ratio of two colours, from 1 (same) to 21 (black on white); alpha ignored. */
    public static double contrastRatio(int a, int b) {
        double la = Color.luminance(a | 0xFF000000);
        double lb = Color.luminance(b | 0xFF000000);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    /**
     * The palette for baseColor (made opaque): dark when the near-white text contrasts more with
     * it than the near-black one. The secondary text is the text mixed 40% towards the background.
     */
    public static ThemeColors paletteFor(int baseColor) {
        int background = baseColor | 0xFF000000;
        boolean dark = contrastRatio(LIGHT_TEXT, background) >= contrastRatio(DARK_TEXT, background);
        int text = dark ? LIGHT_TEXT : DARK_TEXT;
        boolean moved = false;
        // At most 20 steps of 8% towards black (dark) or white (light); black and white reach
        // 4.5:1 with either text, so the loop ends well before that.
        for (int step = 0; step < 20 && contrastRatio(text, background) < 4.5; step++) {
            background = graphics.ColorBlend.blend(0.08f, background, dark ? Color.BLACK : Color.WHITE);
            moved = true;
        }
        int hint = graphics.ColorBlend.blend(0.4f, text, background);
        return new ThemeColors(background, text, hint, dark, moved);
    }
}
