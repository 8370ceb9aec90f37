/*
 * Builds Tamil text one key at a time. appendKey compares the new single-character key with the
 * last character already present and either appends the key, swaps it for a dependent sign, puts a
 * virama before it, or drops it. Both lookup tables are built once in the static initializer.
 */
package app.dict;

import java.util.Map;
import java.util.Set;

public abstract class TamilComposer {
    public static final Object vowelSigns;
    public static final Set conjuncts;

    static {
        // Independent vowel -> dependent vowel sign
        vowelSigns = Y2.B_2.g0(new X2.f_2('\u0b86', "\u0bbe"), new X2.f_2('\u0b87', "\u0bbf"), new X2.f_2('\u0b88', "\u0bc0"), new X2.f_2('\u0b89', "\u0bc1"), new X2.f_2('\u0b8a', "\u0bc2"), new X2.f_2('\u0b8e', "\u0bc6"), new X2.f_2('\u0b8f', "\u0bc7"), new X2.f_2('\u0b90', "\u0bc8"), new X2.f_2('\u0b92', "\u0bca"), new X2.f_2('\u0b93', "\u0bcb"), new X2.f_2('\u0b94', "\u0bcc"));
        // Consonant pairs that get joined with a virama when typed in sequence, alongside the
        // doubling of the same consonant.
        conjuncts = Y2.G_2.W("ங" + "க", "ஞ" + "ச", "ண" + "ட", "ந" + "த", "ம" + "ப", "ன" + "ற");
    }

    // Appends a typed key to the text, turning vowels after a consonant into vowel signs
    // and joining consonants with a virama where they form a cluster.
    public static String appendKey(String s, String key) {
        l3.i_2.e(key, "key");
        Character last = t3.k_2.T(s);
        int length = key.length();
        int one = 1;
        if (length == 1 && last != null) {
            char lastChar = last.charValue();
            if ('க' <= lastChar && lastChar < '\u0bba') {
                char keyChar = key.charAt(0);
                // The inherent vowel after a consonant adds nothing, so the text comes back
                // unchanged.
                if (keyChar == 'அ') {
                    return s;
                }
                String sign = (String) ((Map) vowelSigns).get(keyChar);
                if (sign != null) {
                    return s.concat(sign);
                }
                // If the last consonant already follows a virama, a further consonant is appended
                // plainly, so this path never joins more than two consonants in a row.
                int afterVirama = s.length() < 2 || s.charAt(s.length() - 2) != '\u0bcd' ? 0 : one;
                if ('க' <= keyChar && keyChar < '\u0bba' && afterVirama == 0) {
                    if (keyChar != last.charValue()) {
                        String pair = "" + last + keyChar;
                        if (!conjuncts.contains(pair)) {
                            return s.concat(key);
                        }
                    }
                    // Example: ங then க gives ங்க, and க then க gives க்க, while a pair such as க
                    // then ம stays unjoined.
                    return s + "\u0bcd" + keyChar;
                }
                return s.concat(key);
            }
        }
        return s.concat(key);
    }
}
