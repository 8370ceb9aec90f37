/*
 * Measures the pixel width of a string at a given font size, using a fixed text style and
 * measurer. Strings made only of characters below U+0250 get a letter spacing of -0.03 times the
 * size; all others get none.
 */
package app.ui;

import app.core.TextFieldConfig;
import app.core.TextMeasurer;
import kotlin.jvm.internal.Intrinsics;

public final class TextWidthMeasurer implements FloatPreference {
    public final TextMeasurer paragraphMeasurer;
    public final TextFieldConfig textStyle;
    public final TextScale density;

    public TextWidthMeasurer(TextMeasurer paragraphMeasurer, TextFieldConfig textStyle, TextScale density) {
        this.paragraphMeasurer = paragraphMeasurer;
        this.textStyle = textStyle;
        this.density = density;
    }

    @Override
    public final float getFloatValue(String s, float preference) {
        Intrinsics.checkNotNullParameter(s, "s");
        // The preference is the font size, converted through the TextScale into the packed long
        // the style expects.
        long fontSize = density.scaledToLong(preference);
        // Any character from U+0250 upwards disables the tightened letter spacing.
        boolean hasNonLatin = false;
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);
            if (c >= '\u0250') {
                hasNonLatin = true;
                break;
            }
        }
        final float latinSpacing = -0.03f;
        final float width = hasNonLatin ? 0.0f : latinSpacing;
        // For example, a preference of 20 on all-Latin text gives a spacing of -0.6 before
        // scaling, and 0 when the text has a wider character.
        long extraSpacing = density.scaledToLong(preference * width);
        TextFieldConfig measuredStyle = TextFieldConfig.copy(
                textStyle,
                0L,
                fontSize,
                null,
                null,
                extraSpacing,
                0,
                0L,
                null,
                null,
                16777085);
        // The width is the upper 32 bits of the packed measured size, truncated to int and
        // returned as a float.
        return (int) (TextMeasurer.measure(paragraphMeasurer, s, measuredStyle, 0, 0L, 1020).size >> 32);
    }
}
