package Y2;

import java.util.List;

/** Stands in for kotlin.collections.EmptyList under its R8 name Y2.u_2: h is the served empty list. */
public final class u_2 {
    public static final List h = kotlin.collections.CollectionsKt.emptyList();

    private u_2() {
    }
}
