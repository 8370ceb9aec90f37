package s3;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Stands in for kotlin.sequences.FilteringSequence under its R8 name s3.e_2: the elements for which
 * the predicate gives sendWhen, handing on to the served SequencesKt.filter / filterNot.
 */
public final class e_2<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public e_2(Sequence<T> sequence, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        this.sequence = sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
