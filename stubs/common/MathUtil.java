package common;

/**
 * Stands in for kotlin.collections.SetsKt and Compose geometry (R8 merged)
 * under the invented name common.MathUtil: one static per member that the code calls, each handing on to
 * where it belongs.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /** SetsKt.setOf(vararg) */
    @SafeVarargs
    public static <T> java.util.Set<T> setOf(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** SizeKt.Size(width, height), packed */
    public static long packSize(float width, float height) {
        return androidx.compose.ui.geometry.GeometryKt.Size(width, height);
    }
}
