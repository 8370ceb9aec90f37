/*
 * Folds one DictionaryTrie entry at a time into running statistics that the caller reads
 * afterwards. These are: whether any entry qualified, the highest score, the highest score per
 * trie key, the best-scoring spelling that starts with an upper-case letter, and whether any
 * qualifying entry starts with a letter that isn't upper case. Results go into the .h fields of
 * the objects passed to the constructor and into lengthByWord, so every index must pass through
 * this instance before they are read.
 */
package app.dict;

import java.util.HashMap;

public final class CaseScoreUpdater implements k3.c_2 {
    public final DictionaryTrie source;
    public final SpellSuggester filter;
    public final boolean includeAll;
    public final l3.o_2 hasValid;
    public final l3.r_2 maxScore;
    public final HashMap lengthByWord;
    public final l3.r_2 maxUpperScore;
    public final l3.t_2 upperWord;
    public final l3.o_2 hasLower;

    public CaseScoreUpdater(DictionaryTrie source, SpellSuggester filter, boolean includeAll, l3.o_2 hasValid, l3.r_2 maxScore, HashMap lengthByWord, l3.r_2 maxUpperScore, l3.t_2 upperWord, l3.o_2 hasLower) {
        this.source = source;
        this.filter = filter;
        this.includeAll = includeAll;
        this.hasValid = hasValid;
        this.maxScore = maxScore;
        this.lengthByWord = lengthByWord;
        this.maxUpperScore = maxUpperScore;
        this.upperWord = upperWord;
        this.hasLower = hasLower;
    }

    @Override
    public final Object invoke(Object indexValue) {
        int index = (Integer) indexValue;
        DictionaryTrie source = this.source;
        String word = source.getWord(index);
        SpellSuggester filter = this.filter;
        filter.getClass();
        // includeAll lets words flagged by SpellSuggester.isUpperCaseWord count as well.
        if (!SpellSuggester.isUpperCaseWord(word) || this.includeAll) {
            this.hasValid.h = true;
            int score = source.getScore(index);
            l3.r_2 maxScoreBuffer = this.maxScore;
            if (score > maxScoreBuffer.h) {
                maxScoreBuffer.h = score;
            }
            HashMap lengths = this.lengthByWord;
            String key = source.key;
            Integer existing = (Integer) lengths.get(key);
            // A missing key compares as -1, so a key gets its first entry only for a score of 0 or
            // more. lengthByWord keeps the highest score per source key.
            if (score > (existing != null ? existing.intValue() : -1)) {
                lengths.put(key, score);
            }
            if (Character.isUpperCase(word.charAt(0))) {
                l3.r_2 upper = this.maxUpperScore;
                // Because the comparison is strict, the first upper-case entry seen stays in
                // upperWord when later ones have an equal score.
                if (score > upper.h) {
                    this.upperWord.h = word;
                    upper.h = score;
                }
            } else {
                this.hasLower.h = true;
            }
        }
        return X2.l_2.a;
    }
}
