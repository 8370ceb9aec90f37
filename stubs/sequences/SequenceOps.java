package sequences;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stands in for kotlin.sequences.SequencesKt under the invented name sequences.SequenceOps: each member hands on to it. */
public final class SequenceOps {
    private SequenceOps() {
    }

    /** generateSequence(seed, nextFunction), arguments in R8's order */
    public static <T> GeneratedSequence<T> generate(Function1<? super T, ? extends T> nextFunction, T seed) {
        return new GeneratedSequence<T>(SequencesKt.generateSequence(seed, nextFunction));
    }

    /** toList */
    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
