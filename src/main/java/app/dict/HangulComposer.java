/*
 * Turns text into Korean syllables. compose first runs decompose, which splits precomposed
 * syllables and compound jamo into basic compatibility jamo. It then scans that jamo stream left
 * to right, holding one open syllable as leading, vowel and trailing indexes, and calls flush to
 * emit that syllable whenever the next character cannot join it. The two combination tables serve
 * both directions, because the static block builds jamoDecompositions by reversing them.
 */
package app.dict;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Composes sequences of compatibility jamo into Korean syllables and handles jamo decomposition.
 *
 * Korean syllable composition:
 * - Base Unicode: 0xAC00
 * - Leading consonant (초성): L
 * - Vowel (중성): V
 * - Trailing consonant (종성): T (optional)
 * - Formula: 0xAC00 + (L * 21 * 28) + (V * 28) + T
 */
public abstract class HangulComposer {

    // Jamo constants
    private static final String LEADING_CONSONANTS = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ";
    /**
     * Each string is in the index order the syllable formula uses, so indexOf on these strings
     * yields the L, V and T values directly.
     */
    private static final String VOWELS = "ㅏㅐㅑㅒㅓㅔㅕㅖㅗㅘㅙㅚㅛㅜㅝㅞㅟㅠㅡㅢㅣ";
    /**
     * Position 0 is a NUL placeholder so that index 0 means no trailing consonant and can be added
     * in the formula as is; the 27 real trailing consonants sit at indexes 1 to 27.
     */
    private static final String TRAILING_CONSONANTS = "\0ㄱㄲㄳㄴㄵㄶㄷㄹㄺㄻㄼㄽㄾㄿㅀㅁㅂㅄㅅㅆㅇㅈㅊㅋㅌㅍㅎ";

    // Pairs of basic vowels that combine into a compound vowel.
    public static final Object vowelCombinations = Y2.B_2.g0(
            new X2.f_2("ㅗㅏ", 'ㅘ'),
            new X2.f_2("ㅗㅐ", 'ㅙ'),
            new X2.f_2("ㅗㅣ", 'ㅚ'),
            new X2.f_2("ㅜㅓ", 'ㅝ'),
            new X2.f_2("ㅜㅔ", 'ㅞ'),
            new X2.f_2("ㅜㅣ", 'ㅟ'),
            new X2.f_2("ㅡㅣ", 'ㅢ')
    );

    // Pairs of consonants that combine into a compound trailing consonant.
    public static final Object consonantCombinations = Y2.B_2.g0(
            new X2.f_2("ㄱㅅ", 'ㄳ'),
            new X2.f_2("ㄴㅈ", 'ㄵ'),
            new X2.f_2("ㄴㅎ", 'ㄶ'),
            new X2.f_2("ㄹㄱ", 'ㄺ'),
            new X2.f_2("ㄹㅁ", 'ㄻ'),
            new X2.f_2("ㄹㅂ", 'ㄼ'),
            new X2.f_2("ㄹㅅ", 'ㄽ'),
            new X2.f_2("ㄹㅌ", 'ㄾ'),
            new X2.f_2("ㄹㅍ", 'ㄿ'),
            new X2.f_2("ㄹㅎ", 'ㅀ'),
            new X2.f_2("ㅂㅅ", 'ㅄ')
    );

    // Compound jamo mapped back to the pair of basic jamo they are made of.
    public static final LinkedHashMap<Character, String> jamoDecompositions;

    static {
        // Both pair tables are read as one map from a two-jamo string to its compound jamo, and
        // the loop inverts it. Every compound appears only once, so each gets exactly one
        // decomposition, for example ㄺ back to ㄹㄱ.
        Map<String, Character> merged = Y2.B_2.h0((Map) vowelCombinations, (Map) consonantCombinations);
        int capacity = Y2.C_2.I(Y2.n_2.b0(merged.entrySet(), 10));
        LinkedHashMap<Character, String> reversed = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Map.Entry<String, Character> entry : merged.entrySet()) {
            reversed.put(entry.getValue(), entry.getKey());
        }
        jamoDecompositions = reversed;
    }

    /**
     * Composes a sequence of jamo into Korean syllables.
     * The input is decomposed first; characters that are not jamo are kept as they are.
     *
     * @param sounds Text containing jamo and syllables
     * @return Composed Korean text
     */
    public static String compose(String sounds) {
        StringBuilder result = new StringBuilder();

        l3.r_2 leading = new l3.r_2();
        // -1 marks an empty slot, and flush emits a full syllable only when both leading and vowel
        // are at least 0.
        leading.h = -1;
        l3.r_2 vowel = new l3.r_2();
        vowel.h = -1;
        // No index is assigned here; throughout, 0 in trailing.h means no trailing consonant,
        // matching the placeholder in TRAILING_CONSONANTS.
        l3.r_2 trailing = new l3.r_2();

        // Last vowel and trailing jamo, kept so the next jamo can combine with them
        l3.p_2 previousVowelJamo = new l3.p_2();
        // Holds the one or two consonants behind the current trailing index, so a vowel arriving
        // later can move the last one into the next syllable; an empty string means there are
        // none.
        l3.t_2 previousTrailingJamo = new l3.t_2();
        previousTrailingJamo.h = "";

        // Decomposing first lets already composed syllables rejoin the stream, so 가 followed by ㄴ
        // yields 간.
        String decomposedInput = decompose(sounds);
        for (char ch : decomposedInput.toCharArray()) {
            // Characters outside the compatibility jamo block end the current syllable
            if (ch < '\u3131' || ch >= '\u3164') {
                flush(leading, vowel, result, trailing, previousVowelJamo, previousTrailingJamo);
                result.append(ch);
                continue;
            }

            int vowelIndex = -1;
            if (VOWELS.indexOf(ch) >= 0) {
                vowelIndex = VOWELS.indexOf(ch);
            }

            int leadingIndex = -1;
            if (LEADING_CONSONANTS.indexOf(ch) >= 0) {
                leadingIndex = LEADING_CONSONANTS.indexOf(ch);
            }

            if (vowelIndex >= 0) {
                // A vowel after a closed syllable takes that syllable's last trailing consonant as
                // its own leading consonant. In ㅎㅏㄴㅏ, ㄴ first becomes the trailing of 한; the
                // second ㅏ then moves it out, which flushes 하 and opens 나.
                if (trailing.h != 0) {
                    String trailingJamo = (String) previousTrailingJamo.h;
                    char extractedLeading = trailingJamo.charAt(trailingJamo.length() - 1);
                    trailing.h = 0;

                    // For a compound trailing only the second jamo moves and the first stays as
                    // the trailing index, so ㄷㅏㄹㄱㅣ gives 달기.
                    if (trailingJamo.length() == 2) {
                        trailing.h = TRAILING_CONSONANTS.indexOf(trailingJamo.charAt(0));
                    }

                    // flush must run after the trailing index is adjusted and before the new
                    // leading is set, because it clears all state, including previousTrailingJamo.
                    flush(leading, vowel, result, trailing, previousVowelJamo, previousTrailingJamo);

                    leading.h = LEADING_CONSONANTS.indexOf(extractedLeading);
                    vowel.h = vowelIndex;
                    previousVowelJamo.h = ch;
                } else if (vowel.h >= 0) {
                    Character combined = null;
                    if (previousVowelJamo.h != 0) {
                        combined = (Character) ((Map) vowelCombinations).get("" + previousVowelJamo.h + ch);
                    }

                    if (combined != null) {
                        vowel.h = VOWELS.indexOf(combined);
                        previousVowelJamo.h = 0;
                    } else {
                        // With no combination, the earlier syllable or lone vowel is emitted and
                        // the new vowel opens a syllable with no leading consonant.
                        flush(leading, vowel, result, trailing, previousVowelJamo, previousTrailingJamo);
                        vowel.h = vowelIndex;
                        previousVowelJamo.h = ch;
                    }
                } else {
                    vowel.h = vowelIndex;
                    previousVowelJamo.h = ch;
                }
            } else if (leading.h >= 0 && vowel.h >= 0) {
                Character combined = null;
                if (((String) previousTrailingJamo.h).length() == 1) {
                    combined = (Character) ((Map) consonantCombinations).get("" + previousTrailingJamo.h + ch);
                }

                // Requiring an index above 0 rules out consonants that cannot end a syllable, such
                // as ㄸ, ㅃ and ㅉ, which reach the flush branch instead.
                if (trailing.h == 0 && TRAILING_CONSONANTS.indexOf(ch) > 0) {
                    trailing.h = TRAILING_CONSONANTS.indexOf(ch);
                    previousTrailingJamo.h = String.valueOf(ch);
                } else if (combined != null) {
                    trailing.h = TRAILING_CONSONANTS.indexOf(combined);
                    previousTrailingJamo.h = "" + previousTrailingJamo.h + ch;
                } else {
                    flush(leading, vowel, result, trailing, previousVowelJamo, previousTrailingJamo);
                    leading.h = LEADING_CONSONANTS.indexOf(ch);
                }
            } else {
                // Reached by a consonant with no open vowel, so any lone pending consonant is
                // emitted before this one becomes the new leading.
                flush(leading, vowel, result, trailing, previousVowelJamo, previousTrailingJamo);
                leading.h = leadingIndex;
            }
        }

        // Emits whatever is still open after the last character.
        flush(leading, vowel, result, trailing, previousVowelJamo, previousTrailingJamo);
        return result.toString();
    }

    /**
     * Appends the pending syllable or lone jamo and clears the composition state.
     */
    public static final void flush(l3.r_2 leading, l3.r_2 vowel, StringBuilder result, l3.r_2 trailing,
                                   l3.p_2 prevVowel, l3.t_2 prevTrailing) {
        if (leading.h >= 0 && vowel.h >= 0) {
            // With leading 18 (ㅎ), vowel 0 (ㅏ) and trailing 4 (ㄴ) this gives 0xAC00 + (18*21+0)*28
            // + 4 = 0xD55C, which is 한.
            char syllable = (char)(0xAC00 + (leading.h * 21 + vowel.h) * 28 + trailing.h);
            result.append(syllable);
        } else if (leading.h >= 0) {
            result.append(LEADING_CONSONANTS.charAt(leading.h));
        } else if (vowel.h >= 0) {
            result.append(VOWELS.charAt(vowel.h));
        }
        leading.h = -1;
        vowel.h = -1;
        // trailing resets to 0 rather than -1, because 0 already means no trailing consonant.
        trailing.h = 0;
        prevVowel.h = '\0';
        prevTrailing.h = "";
    }

    /**
     * Converts text containing Korean syllables to their decomposed form.
     *
     * @param text Text containing Korean syllables
     * @return Text with syllables decomposed to jamo
     */
    public static String decompose(CharSequence text) {
        StringBuilder result = new StringBuilder();

        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);

            // Precomposed syllables fill U+AC00 up to U+D7A3, which is 19*21*28 = 11172 values.
            if (0xAC00 <= ch && ch < 0xD7A4) { // Korean syllable
                int index = ch - 0xAC00;

                // For 한 (0xD55C) the index is 10588, so leading is 10588/588 = 18 (ㅎ), vowel is
                // 378 % 21 = 0 (ㅏ) and trailing is 10588 % 28 = 4 (ㄴ).
                int leading = index / 588; // 21 * 28
                int vowel = (index / 28) % 21;
                int trailing = index % 28;

                result.append(LEADING_CONSONANTS.charAt(leading));
                // Compound vowels and trailing consonants are split through toCompatibleJamo, so 괌
                // yields ㄱㅗㅏㅁ.
                result.append(toCompatibleJamo(VOWELS.charAt(vowel)));

                if (trailing != 0) {
                    result.append(toCompatibleJamo(TRAILING_CONSONANTS.charAt(trailing)));
                }
            } else {
                // Non-syllable characters also pass through toCompatibleJamo, so a standalone ㅘ or
                // ㄳ is split too.
                result.append(toCompatibleJamo(ch));
            }
        }

        return result.toString();
    }

    /**
     * Splits a compound vowel or consonant into its basic jamo; other characters are returned unchanged.
     */
    public static String toCompatibleJamo(char ch) {
        // Only the seven compound vowels and eleven compound consonants from the tables are split;
        // doubled consonants such as ㄲ are not in them and come back unchanged.
        String result = jamoDecompositions.get(ch);
        if (result != null) {
            return result;
        }
        return String.valueOf(ch);
    }
}
