package sequences;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Stands in for kotlin.sequences.GeneratorSequence under the invented name sequences.GeneratedSequence:
 * hands on to a served sequence from SequencesKt.generateSequence.
 */
public final class GeneratedSequence<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public GeneratedSequence(Sequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
