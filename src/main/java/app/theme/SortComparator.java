/*
 * Orders objects by a rule chosen with the integer kind. The target holds whatever that rule
 * needs: a directory, a weight map, a settings object, a list or another comparator. Kinds 2, 5,
 * 6, 7, 8, 9 and the default first ask the wrapped comparator and only break ties themselves, so
 * nesting instances builds sorts on several keys. The one-argument constructor always produces
 * kind 9. Each comparison result comes from a.a_2.s.
 */
package app.theme;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

import app.core.LayoutUtils;
import app.dict.ScoreComparator;
import app.dict.TextSpan;
import app.dict.WordHit;

public final class SortComparator implements Comparator {
    public final int kind;
    /**
     * The type target must have depends on kind. A mismatch is not caught at construction; it
     * throws ClassCastException on the first compare.
     */
    public final Object target;

    public SortComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public SortComparator(Comparator comparator) {
        this.kind = 9;
        this.target = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // Most recently modified blueprint file first.
                Blueprint blueprint = (Blueprint) first;
                Blueprint blueprint2 = (Blueprint) second;
                // Both files are looked up in the target directory as the id plus ".json".
                // File.lastModified() returns 0 when a file is missing, so those blueprints
                // compare as the oldest. The second argument's time is passed first.
                return a.a_2.s(Long.valueOf(new File((File) target, LayoutUtils.withExtension(blueprint2.id, ".json")).lastModified()), Long.valueOf(new File((File) target, LayoutUtils.withExtension(blueprint.id, ".json")).lastModified()));
            }
            case 1: {
                // Descending by boost; boosts below 1.5 count as zero.
                Y2.y_2 firstValue = (Y2.y_2) first;
                Y2.y_2 secondValue = (Y2.y_2) second;
                String str = (String) secondValue.b;
                Locale locale = Locale.ROOT;
                // Words are lowercased with Locale.ROOT before the lookup, so "Hello" is looked up
                // as "hello". Map keys must be lowercase, or they never match.
                String lowerCase = str.toLowerCase(locale);
                l3.i_2.d(lowerCase, "toLowerCase(...)");
                HashMap hashMap = (HashMap) target;
                Float secondWeight = (Float) hashMap.get(lowerCase);
                Float firstBoost = null;
                float secondBoost = 0.0f;
                Float secondScore = Float.valueOf(secondWeight == null ? 0.0f : secondWeight.floatValue());
                // A word with weight 1.2 scores 0 and one with weight 2.0 keeps 2.0. A word
                // missing from the map scores 0.
                if (secondScore.floatValue() >= 1.5f) {
                    secondBoost = secondScore.floatValue();
                }
                String lowerCase2 = ((String) firstValue.b).toLowerCase(locale);
                l3.i_2.d(lowerCase2, "toLowerCase(...)");
                Float firstWeight = (Float) hashMap.get(lowerCase2);
                Float firstScore = Float.valueOf(firstWeight == null ? 0.0f : firstWeight.floatValue());
                if (firstScore.floatValue() >= 1.5f) {
                    firstBoost = firstScore;
                }
                return a.a_2.s(Float.valueOf(secondBoost), Float.valueOf(firstBoost == null ? 0.0f : firstBoost.floatValue()));
            }
            case 2: {
                int compare = ((SortComparator) target).compare(first, second);
                // Ties under the wrapped comparator fall back on the a field of each Y2.y_2, with
                // first before second.
                return compare != 0 ? compare : a.a_2.s(Integer.valueOf(((Y2.y_2) first).a), Integer.valueOf(((Y2.y_2) second).a));
            }
            case 3:
                // Each string is keyed by whether it is absent from settings.languages: false for
                // listed languages and true for the rest.
                return a.a_2.s(Boolean.valueOf(!((KeyboardSettings) target).languages.contains((String) first)), Boolean.valueOf(!((KeyboardSettings) target).languages.contains((String) second)));
            case 4:
                // This works like kind 3, but membership is checked in the target ArrayList.
                return a.a_2.s(Boolean.valueOf(!((ArrayList) target).contains((String) first)), Boolean.valueOf(!((ArrayList) target).contains((String) second)));
            case 5: {
                int compare2 = ((SortComparator) target).compare(first, second);
                if (compare2 == 0) {
                    Locale locale = Locale.ROOT;
                    String word = ((WordHit) first).word.toLowerCase(locale);
                    l3.i_2.d(word, "toLowerCase(...)");
                    String word2 = ((WordHit) second).word.toLowerCase(locale);
                    l3.i_2.d(word2, "toLowerCase(...)");
                    // After a tie, words are compared in lowercase, so "Apple" and "apple" still
                    // tie here.
                    compare2 = a.a_2.s(word, word2);
                }
                return compare2;
            }
            case 6: {
                int compare3 = ((ScoreComparator) target).compare(first, second);
                // After a tie, the position field is compared with the second hit passed first.
                return compare3 != 0 ? compare3 : a.a_2.s(Integer.valueOf(((WordHit) second).position), Integer.valueOf(((WordHit) first).position));
            }
            case 7: {
                int compare4 = ((ScoreComparator) target).compare(first, second);
                if (compare4 == 0) {
                    Locale locale = Locale.ROOT;
                    String text = ((TextSpan) first).text.toLowerCase(locale);
                    l3.i_2.d(text, "toLowerCase(...)");
                    String text2 = ((TextSpan) second).text.toLowerCase(locale);
                    l3.i_2.d(text2, "toLowerCase(...)");
                    compare4 = a.a_2.s(text, text2);
                }
                return compare4;
            }
            case 8: {
                int compare5 = ((ScoreComparator) target).compare(first, second);
                if (compare5 == 0) {
                    Locale locale = Locale.ROOT;
                    String text = ((TextSpan) first).text.toLowerCase(locale);
                    l3.i_2.d(text, "toLowerCase(...)");
                    String text2 = ((TextSpan) second).text.toLowerCase(locale);
                    l3.i_2.d(text2, "toLowerCase(...)");
                    compare5 = a.a_2.s(text, text2);
                }
                return compare5;
            }
            case 9: {
                int compare6 = ((Comparator) target).compare(first, second);
                // After a tie, the c fields of the two y0.o_2 objects are compared through
                // androidx.compose.ui.node.a_2.R.
                return compare6 != 0 ? compare6 : androidx.compose.ui.node.a_2.R.compare(((y0.o_2) first).c, ((y0.o_2) second).c);
            }
            default: {
                int compare7 = ((SortComparator) target).compare(first, second);
                // Kind 10 and above, and any negative kind, land here: the wrapped SortComparator
                // decides first, and ties fall back on the g field.
                return compare7 != 0 ? compare7 : a.a_2.s(Integer.valueOf(((y0.o_2) first).g), Integer.valueOf(((y0.o_2) second).g));
            }
        }
    }
}
