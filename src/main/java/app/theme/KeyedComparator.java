/*
 * Orders objects with the primary comparator first, and on a tie applies a second rule chosen by
 * kind. Kind 0 compares the values that the LinkedHashMap tieBreaker holds for the two string
 * keys. Any other kind compares the two strings' LanguagePacks display names using the Collator
 * tieBreaker.
 */
package app.theme;

import app.dict.LanguagePacks;
import app.dict.TranslatorManager;

import java.text.Collator;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

public final class KeyedComparator implements Comparator {

    public final int kind;

    public final Comparator primary;

    /**
     * Typed as Cloneable so one field can hold either the map or the Collator; its real type must
     * match kind, or compare throws ClassCastException.
     */
    public final Cloneable tieBreaker;

    public KeyedComparator(Comparator comparator, Cloneable cloneable, int kind) {
        this.kind = kind;
        this.primary = comparator;
        this.tieBreaker = cloneable;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int result = this.primary.compare(obj, obj2);
                // Ties are broken by the values mapped to both keys.
                return result != 0 ? result : a.a_2.s((Comparable) Y2.B_2.e0((String) obj, (LinkedHashMap) this.tieBreaker), (Comparable) Y2.B_2.e0((String) obj2, (LinkedHashMap) this.tieBreaker));
            default:
                int result2 = this.primary.compare(obj, obj2);
                if (result2 != 0) {
                    return result2;
                }
                String str = (String) obj;
                List languages = TranslatorManager.keyboardLanguages;
                String name = LanguagePacks.displayName(str);
                String otherName = LanguagePacks.displayName((String) obj2);
                // Ties are broken by collating the display names.
                return ((Collator) this.tieBreaker).compare(name, otherName);
        }
    }
}
