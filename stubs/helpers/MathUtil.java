package helpers;

/**
 * Stands in for kotlin.collections.SetsKt, CoroutineContext.Element defaults and Compose unit helpers (R8 merged)
 * under the invented name helpers.MathUtil: one static per member that the code calls, each handing on to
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

    /** TextUnitKt.getSp(Int), the packed TextUnit (the code names it dp) */
    public static long dp(int value) {
        return androidx.compose.ui.unit.UnitKt.getSp(value);
    }

    /** TextUnitKt.getSp(Int), the packed TextUnit */
    public static long sp(int value) {
        return androidx.compose.ui.unit.UnitKt.getSp(value);
    }

    /** SizeKt.Size(width, height), packed */
    public static long sizeOf(float width, float height) {
        return androidx.compose.ui.geometry.GeometryKt.Size(width, height);
    }

    /** CoroutineContext.Element.DefaultImpls.get */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <E> E getElement(Object element, Object key) {
        return (E) kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(
                (kotlin.coroutines.CoroutineContext.Element) element, (kotlin.coroutines.CoroutineContext.Key) key);
    }

    /** CoroutineContext.Element.DefaultImpls.minusKey */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <C> C minusElementKey(Object element, Object key) {
        return (C) kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(
                (kotlin.coroutines.CoroutineContext.Element) element, (kotlin.coroutines.CoroutineContext.Key) key);
    }

    /** CoroutineContext.Element.DefaultImpls.plus */
    @SuppressWarnings("unchecked")
    public static <C> C plusContext(Object element, Object context) {
        return (C) kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(
                (kotlin.coroutines.CoroutineContext.Element) element, (kotlin.coroutines.CoroutineContext) context);
    }
}
