/*
 * Callback invoked with a dictionary id that folds it into a shared holder, in one of two modes
 * chosen by which constructor was used. Unless strict, words that SpellSuggester.isUpperCaseWord
 * accepts are ignored in both modes.
 */
package app.dict;

public final class ScoreFilter implements k3.c_2 {
    // 0 keeps the highest score, 1 records the first accepted id.
    public final int kind;
    public final boolean strict;
    public final l3.r_2 bestScore;
    public final SpellSuggester ranker;
    public final DictionaryTrie dict;

    /**
     * Score mode: bestScore.h should start below every real score, so that the first accepted word
     * sets it.
     */
    public ScoreFilter(boolean strict, SpellSuggester ranker, DictionaryTrie dict, l3.r_2 bestScore) {
        this.kind = 0;
        this.strict = strict;
        this.ranker = ranker;
        this.dict = dict;
        this.bestScore = bestScore;
    }

    /**
     * Id mode, told apart from the other constructor only by argument order; bestScore.h must
     * start negative, because any value of 0 or above counts as an id already found.
     */
    public ScoreFilter(l3.r_2 bestScore, boolean strict, SpellSuggester spellSuggester, DictionaryTrie dictionaryTrie) {
        this.kind = 1;
        this.bestScore = bestScore;
        this.strict = strict;
        this.ranker = spellSuggester;
        this.dict = dictionaryTrie;
    }

    @Override
    public final Object invoke(Object obj) {
        int dictId = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                if (!this.strict) {
                    String word = this.dict.getWord(dictId);
                    this.ranker.getClass();
                    if (SpellSuggester.isUpperCaseWord(word)) {
                        return X2.l_2.a;
                    }
                    l3.r_2 holder = this.bestScore;
                    holder.h = Math.max(holder.h, this.dict.getScore(dictId));
                    break;
                } else {
                    l3.r_2 holder = this.bestScore;
                    holder.h = Math.max(holder.h, this.dict.getScore(dictId));
                    break;
                }

            default:
                l3.r_2 holder = this.bestScore;
                // Once a non-negative id is stored, later calls leave it untouched, so the first
                // accepted id in call order wins.
                if (holder.h < 0) {
                    if (!this.strict) {
                        String word = this.dict.getWord(dictId);
                        this.ranker.getClass();
                        if (SpellSuggester.isUpperCaseWord(word)) {
                            return X2.l_2.a;
                        }
                        holder.h = dictId;
                    } else {
                        holder.h = dictId;
                    }
                }
                break;
        }
        // Both modes return the same X2.l_2.a value, so the caller learns the outcome only through
        // bestScore.
        return X2.l_2.a;
    }

}
