/*
 * Immutable suggestion holding text, an integer score and a note that may be null.
 */
package app.keyboard2;

import runtime.Intrinsics;

public final class Candidate {
    public final String note;
    public final int score;
    public final String text;

    public Candidate(String str, int i, String str2) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
        this.score = i;
        this.note = str2;
    }
}
