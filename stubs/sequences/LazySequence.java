package sequences;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Stands in for kotlin.sequences.ConstrainedOnceSequence (what lineSequence gives) under the invented
 * name sequences.LazySequence: hands on to the served SequencesKt.constrainOnce of a sequence.
 */
public final class LazySequence<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public LazySequence(Sequence<T> sequence) {
        this.sequence = kotlin.sequences.SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
