/*
 * Decides whether one spelling candidate joins the suggestion set, gives it an integer score from
 * its count, edit distance and optional index, and passes it to SpellSuggester.addCandidate with
 * the set and two maps given at construction. Each call to d handles one candidate and returns the
 * same value every time, so its only effect is the change to those shared collections.
 */
package app.dict;

import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public final class CandidateCollector implements k3.g_2 {
    public final SpellSuggester validator;
    public final Object existingWords;
    public final HashMap candidateMap;
    public final HashMap indexMap;

    public CandidateCollector(SpellSuggester validator, Set existingWords, HashMap candidateMap, HashMap indexMap) {
        this.validator = validator;
        this.existingWords = existingWords;
        this.candidateMap = candidateMap;
        this.indexMap = indexMap;
    }

    @Override
    public final Object d(Object textValue, Object countValue, Object distanceValue, Object indexValue) {
        String text = (String) textValue;
        int count = (Integer) countValue;
        int distance = (Integer) distanceValue;
        int index = (Integer) indexValue;
        l3.i_2.e(text, "text");
        String folded = TextMatcher.foldDiacritics(text);
        Locale locale = Locale.ROOT;
        String lowerFolded = folded.toLowerCase(locale);
        l3.i_2.d(lowerFolded, "toLowerCase(...)");
        String lowerText = text.toLowerCase(locale);
        l3.i_2.d(lowerText, "toLowerCase(...)");
        SpellSuggester validator;
        // The candidate is dropped only when folding diacritics leaves its lowercase form
        // unchanged, it is not a known word, and some dictionary word contains it.
        if (!lowerFolded.equals(lowerText)
                || (validator = this.validator).isKnownWord(text)
                || !validator.hasWordContaining(text)) {
            // Count is capped at 20, each unit of distance costs 7, and a negative index means
            // none. Example: count 30, distance 2, index 1 gives 60 + 150 - 14 = 196, then 196 -
            // 16 = 180.
            int score = Math.min(count, 20) * 3 + 150 - distance * 7;
            if (index >= 0) {
                score -= index * 4 + 12;
            }
            TextFieldOptions candidate = new TextFieldOptions(text, score, distance, index >= 0, null, false, 0, 480);
            SpellSuggester.addCandidate((Set) this.existingWords, this.candidateMap, this.indexMap, candidate);
        }
        return X2.l_2.a;
    }
}
