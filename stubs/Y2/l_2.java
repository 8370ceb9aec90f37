package Y2;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.collections.ArraysKt under its R8 name Y2.l_2: each member hands on to it. */
public final class l_2 {
    private l_2() {
    }

    /** asList */
    @SuppressWarnings("rawtypes")
    public static List t0(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** joinToString(separator = "", transform) over bytes */
    public static String L0(byte[] array, Function1<? super Byte, ? extends CharSequence> transform) {
        return ArraysKt.joinToString(array, "", "", "", -1, "...", transform);
    }

    /** filterNotNull */
    public static <T> List<T> G0(T[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /** fill with zero */
    public static void D0(char[] array) {
        ArraysKt.fill(array, (char) 0, 0, array.length);
    }

    /** fill with zero */
    public static void D0(byte[] array) {
        ArraysKt.fill(array, (byte) 0, 0, array.length);
    }

    /** copyInto(destination, destinationOffset) of the whole array */
    public static int[] y0(int destinationOffset, int defaultMask, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, 0, source.length);
    }

    /** joinToString() with the default separator */
    public static String M0(Object[] array, int defaultMask) {
        return ArraysKt.joinToString(array, ", ", "", "", -1, "...", null);
    }

    /** getOrNull */
    public static <T> T I0(T[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }

    /** toList */
    public static <T> List<T> P0(T[] array) {
        return ArraysKt.toList(array);
    }

    /** indexOf */
    public static int J0(char[] array, char element) {
        return ArraysKt.indexOf(array, element);
    }

    /** contains */
    public static <T> boolean u0(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}
