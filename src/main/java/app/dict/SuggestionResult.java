/*
 * Immutable holder for the typed text, its candidate list, the chosen best TextFieldOptions and
 * the isPrefix and isExact flags. typed and candidates go through l3.i_2.e, but best does not.
 */
package app.dict;

import java.util.List;

public final class SuggestionResult {
    public final TextFieldOptions best;
    public final String typed;
    public final boolean isPrefix;
    public final boolean isExact;
    public final List candidates;
    /** Whether the typed word is itself a known word (isExact), under the name the word check reads. */
    public final boolean needsReview;
    /** isExact, under the name the user-words scan reads: the typed word is itself correct. */
    public final boolean correct;

    public SuggestionResult(String typed, List candidates, TextFieldOptions best, boolean isPrefix, boolean isExact) {
        l3.i_2.e(typed, "typed");
        l3.i_2.e(candidates, "candidates");
        this.typed = typed;
        this.candidates = candidates;
        this.best = best;
        this.isPrefix = isPrefix;
        this.isExact = isExact;
        this.needsReview = isExact;
        this.correct = isExact;
    }
}
