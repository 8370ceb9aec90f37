package s3;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Stands in for kotlin.sequences.ConstrainedOnceSequence under its R8 name s3.a_2: hands on to the
 * served SequencesKt.constrainOnce of a sequence.
 */
public final class a_2<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public a_2(Sequence<T> sequence) {
        this.sequence = kotlin.sequences.SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
