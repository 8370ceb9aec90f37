package Y2;

import java.util.List;

/** Stands in for kotlin.collections.ArraysKt under the invented name Y2.ArraysKt (same members as Y2.l_2). */
public final class ArraysKt {
    private ArraysKt() {
    }

    /** asList */
    @SuppressWarnings("rawtypes")
    public static List t0(Object[] array) {
        return l_2.t0(array);
    }

    /** filterNotNull */
    public static <T> List<T> G0(T[] array) {
        return l_2.G0(array);
    }
}
