/*
 * Immutable pair of a letter and its list of words; the constructor rejects null for either
 * argument.
 */
package app.ui;

import java.util.List;

import intrinsics.Intrinsics;

public final class LetterGroup {
    public final String letter;
    public final List words;

    public LetterGroup(String letter, List words) {
        Intrinsics.checkNotNullParameter(letter, "letter");
        Intrinsics.checkNotNullParameter(words, "words");
        this.letter = letter;
        this.words = words;
    }
}
