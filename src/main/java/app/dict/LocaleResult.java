/*
 * Pairs a word list with a locale list; the constructor takes words first and stores both
 * references as passed.
 */
package app.dict;

import java.util.ArrayList;
import java.util.List;

public final class LocaleResult {
    public final List locales;
    public final ArrayList words;

    public LocaleResult(ArrayList words, List locales) {
        l3.i_2.e(locales, "locales");
        this.locales = locales;
        this.words = words;
    }
}
