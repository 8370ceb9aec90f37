/*
 * A one-style Text: the label of an AccountRow. It is the material Text with a colour, a size, a
 * weight, an alignment and an optional line height; bit 0x8 of defaults leaves the modifier out and
 * bit 0x40 the line height.
 */
package app.ui;

public final class LyricPrimitive {
    private LyricPrimitive() {
    }

    public static void Text(String text, long color, long fontSize, ui.ModifierChain modifier, F0.u_2 fontWeight,
            L0.i_2 textAlign, long lineHeight, runtime.ComposeContext composer, int changed, int defaults) {
        ui.ModifierChain usedModifier = (defaults & 0x8) != 0 ? null : modifier;
        long usedLineHeight = (defaults & 0x40) != 0 ? 0L : lineHeight;
        // Text's own default bits: the modifier when none is given, and the line height when it is 0.
        int textDefaults = 0x1FDD0 | (usedModifier == null ? 0x2 : 0) | (usedLineHeight == 0L ? 0x400 : 0);
        material.BasicTexts.text(text, (androidx.compose.ui.Modifier) usedModifier, color, fontSize, fontWeight, null, 0L,
                null, textAlign, usedLineHeight, 0, false, 0, 0, null, null, composer, changed & 0xe, 0, textDefaults);
    }
}
