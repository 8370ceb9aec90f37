/*
 * What DictionaryDelta.mergeDelta makes of a sync round trip: the word, pair and emoji counts to
 * apply locally (a null value deletes the entry), the skin tone to apply (null to leave it), and
 * the new base snapshot for the next computeDelta.
 */
package merge;

import app.wallet.SnapData;
import java.util.HashMap;

public final class MergeResult {
    public final HashMap words;
    public final HashMap pairs;
    public final HashMap emoji;
    public final Integer tone;
    public final SnapData base;

    public MergeResult(HashMap words, HashMap pairs, HashMap emoji, Integer tone, SnapData base) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(words, "words");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pairs, "pairs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emoji, "emoji");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(base, "base");
        this.words = words;
        this.pairs = pairs;
        this.emoji = emoji;
        this.tone = tone;
        this.base = base;
    }
}
