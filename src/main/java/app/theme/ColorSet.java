/*
 * The eleven colours of one "morph" palette (MorphThemes): the background, the key face with its
 * lighter and darker shades, the highlight and shadow drawn on a key's rim, the legend, the inner
 * shadow, the hint, the accent and its pressed shade, and the accent glow. ThemeFactory turns one
 * into a ColorTheme.
 */
package app.theme;

/**
 * Immutable group of eleven int colours, carried together so a whole palette can be passed,
 * compared or used as a map key as one value. equals, hashCode and toString each cover all eleven
 * fields in declaration order; equal sets hash alike only while equals and hashCode read the same
 * fields.
 */
public final class ColorSet {
    public final int background;
    public final int keyColor;
    public final int keyShade;
    public final int highlight;
    public final int shadow;
    public final int legendColor;
    public final int innerShadow;
    public final int hintColor;
    public final int accentColor;
    public final int accentPressed;
    public final int glowColor;

    public ColorSet(int background, int keyColor, int keyShade, int highlight, int shadow, int legendColor,
            int innerShadow, int hintColor, int accentColor, int accentPressed, int glowColor) {
        this.background = background;
        this.keyColor = keyColor;
        this.keyShade = keyShade;
        this.highlight = highlight;
        this.shadow = shadow;
        this.legendColor = legendColor;
        this.innerShadow = innerShadow;
        this.hintColor = hintColor;
        this.accentColor = accentColor;
        this.accentPressed = accentPressed;
        this.glowColor = glowColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorSet)) {
            return false;
        }
        ColorSet o = (ColorSet) other;
        // Plain int equality on every colour: two sets are equal only when all eleven values match
        // exactly, with no allowance for nearly equal shades.
        return background == o.background && keyColor == o.keyColor && keyShade == o.keyShade
                && highlight == o.highlight && shadow == o.shadow && legendColor == o.legendColor
                && innerShadow == o.innerShadow && hintColor == o.hintColor && accentColor == o.accentColor
                && accentPressed == o.accentPressed && glowColor == o.glowColor;
    }

    @Override
    public int hashCode() {
        // Seeded with background and folded as result * 31 + next, the same scheme as CardStyle,
        // so field order matters and int overflow wraps.
        int result = background;
        result = result * 31 + keyColor;
        result = result * 31 + keyShade;
        result = result * 31 + highlight;
        result = result * 31 + shadow;
        result = result * 31 + legendColor;
        result = result * 31 + innerShadow;
        result = result * 31 + hintColor;
        result = result * 31 + accentColor;
        result = result * 31 + accentPressed;
        return result * 31 + glowColor;
    }

    @Override
    public String toString() {
        // The colours print as signed decimal ints, so one with the top bit set shows as a
        // negative number.
        return "ColorSet(background=" + background + ", keyColor=" + keyColor + ", keyShade=" + keyShade
                + ", highlight=" + highlight + ", shadow=" + shadow + ", legendColor=" + legendColor
                + ", innerShadow=" + innerShadow + ", hintColor=" + hintColor + ", accentColor=" + accentColor
                + ", accentPressed=" + accentPressed + ", glowColor=" + glowColor + ")";
    }
}
