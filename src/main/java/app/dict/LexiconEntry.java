/*
 * Immutable lexicon record. The five-argument constructor always sets isValid to false and
 * character to 255.
 */
package app.dict;

import java.util.Map;

public final class LexiconEntry {
    public final boolean adaptiveEnabled;
    public final int flags;
    public final String key;
    public final Map freqByLocale;
    public final boolean isValid;
    public final int character;
    /** The same record under the names the word check (SwitchComposeLambda case 7) reads: the
     * per-language matches (freqByLocale), whether the word is excluded (the isBlocked flag) and its
     * frequency (flags). */
    public final Map matches;
    public final boolean excluded;
    public final int frequency;

    // Bit 8 of the mask selects the empty default map.
    public LexiconEntry(boolean isBlocked, int flags, String key, Map freqByLocale, int defaultsMask) {
        // When the mask doesn't have the 8 bit set, the given map is kept as is.
        this(isBlocked, flags, key, (defaultsMask & 8) != 0 ? Y2.v_2.h : freqByLocale, false, 255);
    }

    public LexiconEntry(boolean isBlocked, int flags, String key, Map freqByLocale, boolean isValid, int character) {
        l3.i_2.e(freqByLocale, "freqByLocale");
        // adaptiveEnabled takes the value passed as isBlocked.
        this.adaptiveEnabled = isBlocked;
        this.flags = flags;
        this.key = key;
        this.freqByLocale = freqByLocale;
        this.isValid = isValid;
        this.character = character;
        this.matches = freqByLocale;
        this.excluded = isBlocked;
        this.frequency = flags;
    }
}
