package extras;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Stands in for kotlin.sequences.TakeWhileSequence under the invented name extras.LimitedSequence (R8
 * kept a kind argument): hands on to the served SequencesKt.takeWhile.
 */
public final class LimitedSequence<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public LimitedSequence(int kind, Sequence<T> sequence, Function1<? super T, Boolean> predicate) {
        this.sequence = kotlin.sequences.SequencesKt.takeWhile(sequence, predicate);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
