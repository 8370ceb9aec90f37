/*
 * Extracts the words of the sentence being typed. It may first shorten the input by the length of
 * prevSentence, keeps only the text after the last terminator, and matches word runs in that tail
 * with WORD_PATTERN before mapping and converting them into the returned list.
 */
package app.keyboard2;

import app.theme.DispatchFunction;

import java.util.List;

/**
 * Collects words of the sentence currently being typed.
 */
public abstract class SentenceSplitter {

    /**
     * Matches runs of letters, combining marks, straight or curly apostrophes, and hyphens, so
     * "don't-stop" counts as one word.
     */
    public static final t3.i_2 WORD_PATTERN =
        new t3.i_2("[\\p{L}\\p{M}'\u2019-]+");

    private static int findTerminatorIndex(CharSequence s) {
        // Scans backward so the last terminator wins; it returns -1 when there is none.
        int i = s.length() - 1;
        while (i >= 0) {
            if (t3.k_2.C(".!?\u2026\n\u00a1\u00bf", s.charAt(i))) {
                return i;
            }
            i--;
        }
        return -1;
    }

    public static List splitSentences(
            CharSequence prevSentence,
            String sentence
    ) {
        if (prevSentence != null && prevSentence.length() != 0) {
            if (t3.k_2.G(sentence, prevSentence)) {
                int len = prevSentence.length();
                sentence = t3.k_2.F(len, sentence);
            }
        }

        int termIdx = findTerminatorIndex(
            sentence
        );

        // Only the text after the last sentence terminator is considered.
        int start = termIdx + 1;
        // A termIdx of -1 gives start 0, so the whole text is used; for "Hi. How are", termIdx is
        // 2 and tail is " How are".
        String tail = sentence.substring(start);

        t3.i_2 p = WORD_PATTERN;
        i3.i_2 matches = t3.i_2.b(p, tail);

        DispatchFunction convert =
            new DispatchFunction(20);

        i3.i_2 mapped = new i3.i_2(4, matches, convert);
        List words = s3.h_2.D(mapped);

        return Y2.m_2.L0(
            5,
            words
        );
    }

}
