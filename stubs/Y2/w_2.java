package Y2;

import java.util.Set;

/** Stands in for kotlin.collections.EmptySet under its R8 name Y2.w_2: h is the served empty set. */
public final class w_2 {
    public static final Set h = kotlin.collections.SetsKt.emptySet();

    private w_2() {
    }
}
