package collections;

import java.util.List;

/** Stands in for kotlin.collections.ArraysKt / CollectionsKt under the invented name collections.ArrayUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ArrayUtils {
    private ArrayUtils() {
    }

    @SafeVarargs
    public static <T> List<T> asList(T... array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static int indexOf(char[] array, char element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    /** ArraysKt.getIndices */
    public static progressions.IntProgressionIterator.Range indices(int[] array) {
        return new progressions.IntProgressionIterator.Range(0, array.length - 1);
    }

    /** ArraysKt.getIndices */
    public static progressions.IntProgressionIterator.Range indices(float[] array) {
        return new progressions.IntProgressionIterator.Range(0, array.length - 1);
    }

    /** ArraysKt.getIndices */
    public static <T> progressions.IntProgressionIterator.Range indices(T[] array) {
        return new progressions.IntProgressionIterator.Range(0, array.length - 1);
    }

    /** ArraysKt.copyInto of the whole array at 0 ($default mask) */
    public static int[] copyInto(int[] source, int[] destination, int defaultMask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, 0, 0, source.length);
    }

    /** ArraysKt.copyInto of the whole array at 0 ($default mask) */
    public static float[] copyInto(float[] source, float[] destination, int defaultMask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, 0, 0, source.length);
    }

    /** ArraysKt.copyInto of the whole array at 0 ($default mask) */
    public static <T> T[] copyInto(T[] source, T[] destination, int defaultMask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, 0, 0, source.length);
    }
}
