/*
 * The styles of the text-styles panel, in the order VoiceUiUtils.applyStyle maps their ordinals
 * to Unicode ranges: sans-serif bold, sans-serif italic, bold script, circled letters, small
 * capitals, and a stroke through each character.
 */
package app.text;

public enum FancyTextStyle {
    BOLD,
    ITALIC,
    SCRIPT,
    CIRCLED,
    SMALL_CAPS,
    STRIKE;

    /** The styles in order, as the panel lists them. */
    public static final e3.b_2 ENTRIES = new e3.b_2(values());
}
