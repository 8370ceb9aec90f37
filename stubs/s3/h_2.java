package s3;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stands in for kotlin.sequences.SequencesKt under its R8 name s3.h_2: each member hands on to it. */
public final class h_2 {
    private h_2() {
    }

    /** toList */
    public static <T> List<T> D(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    /** take */
    public static <T> Sequence<T> C(Sequence<? extends T> sequence, int n) {
        return SequencesKt.take(sequence, n);
    }
}
