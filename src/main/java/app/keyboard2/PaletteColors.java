/*
 * Colours of the keyboard's panels worked out from the theme, under the merged name the emoji
 * panel calls: emojiText is the colour of the text faces of the kaomoji tab, the theme's key
 * legend colour made readable on the panel.
 */
package app.keyboard2;

import app.theme.ColorTheme;

public final class PaletteColors {
    private PaletteColors() {
    }

    public static int emojiText(ColorTheme palette) {
        return palette.legendColor();
    }
}
