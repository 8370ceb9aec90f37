/*
 * The choices of the emoji skin tone (KeyboardSettings.emojiTone, read as candidateMode), in the
 * order of its values: 0 the default yellow, then the five Fitzpatrick modifiers from light to
 * dark. Each choice is shown as a raised hand in that tone.
 */
package app.data;

import java.util.ArrayList;

public final class CandidateUtils {
    /** The sample hand, U+270B; a tone modifier written after it colours it. */
    private static final String HAND = "\u270B";

    /** One label a tone: the hand alone, then the hand with U+1F3FB to U+1F3FF. */
    public static final ArrayList<String> modes = new ArrayList<>();

    static {
        modes.add(HAND);
        for (int modifier = 0x1F3FB; modifier <= 0x1F3FF; modifier++) {
            modes.add(HAND + new String(Character.toChars(modifier)));
        }
    }

    private CandidateUtils() {
    }
}
