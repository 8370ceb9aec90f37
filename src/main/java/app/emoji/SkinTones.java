/*
 * The emoji panel's skin tones. TONES holds what the tone button and the tone popup show, one per
 * tone index: index 0 is the default (no modifier), 1 to 5 the Fitzpatrick modifiers U+1F3FB to
 * U+1F3FF from light to dark. withTone picks the variant of an emoji that carries the chosen
 * modifier, or the emoji itself when the tone is 0 or the emoji has no such variant.
 */
package app.emoji;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SkinTones {
    /** A waving hand in each tone, shown on the tone button and in the tone popup. */
    public static final ArrayList TONES = new ArrayList(Arrays.asList(
            "\uD83D\uDC4B",
            "\uD83D\uDC4B\uD83C\uDFFB",
            "\uD83D\uDC4B\uD83C\uDFFC",
            "\uD83D\uDC4B\uD83C\uDFFD",
            "\uD83D\uDC4B\uD83C\uDFFE",
            "\uD83D\uDC4B\uD83C\uDFFF"));

    /** What the settings overview shows for each tone index: the same waving hands. */
    public static final ArrayList labels = TONES;

    private SkinTones() {
    }

    /** The modifier of tone 1..5, or null for tone 0 or an index out of range. */
    public static String modifier(int tone) {
        if (tone < 1 || tone > 5) {
            return null;
        }
        return new String(Character.toChars(0x1F3FA + tone));
    }

    /** The emoji as shown in the given tone. */
    public static String withTone(Emoji emoji, int tone) {
        String modifier = modifier(tone);
        if (modifier == null) {
            return emoji.base;
        }
        for (Object variant : (List) emoji.variants) {
            String text = (String) variant;
            // Two-person variants carry two modifiers; the one whose every modifier is this tone wins.
            if (text.contains(modifier) && onlyTone(text, modifier)) {
                return text;
            }
        }
        return emoji.base;
    }

    private static boolean onlyTone(String text, String modifier) {
        for (int tone = 1; tone <= 5; tone++) {
            String other = modifier(tone);
            if (!other.equals(modifier) && text.contains(other)) {
                return false;
            }
        }
        return true;
    }
}
