/*
 * Scores one DictionaryTrie entry, given by index, by combining the curve score from widthsA,
 * spacing and widthsB with the trie score and several bonuses. It keeps the highest total for each
 * lowercase spelling in the shared bestByWord map. Across calls, a later entry replaces an earlier
 * one only with a strictly higher total, so the first entry scored wins a tie.
 */
package app.dict;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

public final class CandidateScorer implements k3.c_2 {
    public final DictionaryTrie source;
    public final SpellSuggester filter;
    public final GlyphTemplates layout;
    public final HashMap boosts;
    public final LinkedHashMap rankBonus;
    public final Object seenWords;
    public final HashMap bestByWord;
    public final float[] widthsA;
    public final float spacing;
    public final float[] widthsB;

    public CandidateScorer(DictionaryTrie source, SpellSuggester filter, GlyphTemplates layout, HashMap boostablesByLanguage, LinkedHashMap languageWeights, Set languages, HashMap best, float[] widthsA, float spacing, float[] widthsB) {
        this.source = source;
        this.filter = filter;
        this.layout = layout;
        this.boosts = boostablesByLanguage;
        this.rankBonus = languageWeights;
        this.seenWords = languages;
        this.bestByWord = best;
        this.widthsA = widthsA;
        this.spacing = spacing;
        this.widthsB = widthsB;
    }

    @Override
    public final Object invoke(Object o) {
        Integer wordIndex = (Integer) o;
        int index = wordIndex;
        DictionaryTrie source = this.source;
        String word = source.getWord(index);
        SpellSuggester filter = this.filter;
        Locale locale = Locale.ROOT;
        filter.getClass();
        if (!SpellSuggester.isUpperCaseWord(word)) {
            GlyphTemplates layout = this.layout;
            // Words for which no path can be built from the layout come back null and are skipped
            // without being recorded.
            float[] path = LanguagePacks.wordToPath(word, layout);
            if (path != null) {
                float score = source.getScore(index);
                float curveScore = SpellSuggester.computeCurveScore(this.widthsA, layout, this.spacing, this.widthsB, path) + score;
                HashMap boosts = this.boosts;
                if (boosts != null) {
                    Number boost = (Integer) boosts.get(wordIndex);
                    if (boost != null) {
                        // The boost is divided by 4 in integer arithmetic before conversion, so a
                        // boost of 7 adds 1.0 and any boost from -3 to 3 adds nothing.
                        curveScore += (float) (boost.intValue() / 4);
                    }
                }
                Integer bonus = (Integer) this.rankBonus.get(source.key);
                // A trie key missing from rankBonus adds 0 instead of failing, and the filter
                // cache's bonus for the word is always added.
                float total = curveScore + (bonus != null ? (float) bonus.intValue() : 0.0f) + filter.cache.bonusFor(word);
                String lower = word.toLowerCase(locale);
                l3.i_2.d(lower, "toLowerCase(...)");
                // Spellings already in seenWords are never recorded, whatever their total.
                if (!((Set) this.seenWords).contains(lower)) {
                    HashMap bestByWord = this.bestByWord;
                    X2.f_2 best = (X2.f_2) bestByWord.get(lower);
                    // The new total is compared with the total stored alongside the previous best
                    // spelling for the same lowercase form.
                    if (best == null || total > ((Number) best.i).floatValue()) {
                        bestByWord.put(lower, new X2.f_2(word, total));
                    }
                }
            }
        }
        return X2.l_2.a;
    }
}
