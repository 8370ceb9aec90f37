package i3;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Stands in for R8's merge of kotlin.sequences.TransformingSequence and GeneratorSequence under the
 * name i3.i_2: kind 4 maps a sequence through a function (the served SequencesKt.map); the other
 * constructor holds a served sequence (as Regex.findAll gives it).
 */
public final class i_2<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    @SuppressWarnings("unchecked")
    public i_2(int kind, Object first, Object second) {
        if (kind != 4) {
            throw new IllegalArgumentException("sequence kind " + kind);
        }
        this.sequence = kotlin.sequences.SequencesKt.map((Sequence<Object>) first, (Function1<Object, T>) second);
    }

    public i_2(Sequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
