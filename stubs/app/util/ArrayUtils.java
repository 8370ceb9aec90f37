package app.util;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.collections.ArraysKt / CollectionsKt under the invented name app.util.ArrayUtils: each member hands on to it. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** asList */
    @SafeVarargs
    public static <T> List<T> asList(T... array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    /** listOf(vararg) */
    public static <T> List<T> toList(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** joinToString(separator = "", transform) over bytes; the callers' transform is typed (Any?) -> Any? and returns a String. */
    @SuppressWarnings("unchecked")
    public static String toHex(byte[] bytes, Function1<? super Byte, ?> transform) {
        return kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "...", (Function1<? super Byte, ? extends CharSequence>) transform);
    }
}
