package Y2;

import android.view.View;
import android.view.Window;
import java.util.Map;

/**
 * Stands in for the R8-merged static holder Y2.C_2 (kotlin.TuplesKt, kotlin.collections.MapsKt
 * (MapsJVM), kotlin.coroutines.jvm.internal.Boxing, Compose's IntSize and RoundRect statics and
 * WindowCompat.getInsetsController): one static per member that the code calls, each handing on to
 * where it belongs. A pair is X2.f_2 (R8's name of kotlin.Pair); Compose's IntSize is its packed long.
 */
public final class C_2 {
    private C_2() {
    }

    /** TuplesKt.to */
    public static <A, B> X2.f_2<A, B> X(A first, B second) {
        return new X2.f_2<A, B>(first, second);
    }

    /** MapsKt.mapCapacity */
    public static int I(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** MapsKt.mapOf(pair) */
    public static <K, V> Map<K, V> J(X2.f_2<K, V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair.toPair());
    }

    /** MapsKt.toSingletonMap */
    public static <K, V> Map<K, V> Z(Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toSingletonMap(map);
    }

    /** Boxing.boxInt */
    /** The key normalizer of the user dictionary's entries (app.dict.UserDictionary.normalizeKey). */
    public static String V(String s) {
        return app.dict.UserDictionary.normalizeKey(s);
    }

    public static Integer t(int value) {
        return kotlin.coroutines.jvm.internal.Boxing.boxInt(value);
    }

    /**
     * The app's day key that R8 merged into this holder: the date as yyyymmdd, so 2026-12-18 gives
     * 20261218 (StatsStore compares it with year * 10000 + month * 100 for month and year starts).
     */
    public static int t(java.time.LocalDate day) {
        return day.getYear() * 10000 + day.getMonthValue() * 100 + day.getDayOfMonth();
    }

    /** IntSize(width, height), packed */
    public static long c(int width, int height) {
        return androidx.compose.ui.unit.UnitKt.IntSize(width, height);
    }

    /** RoundRect(left, top, right, bottom, cornerRadius), as R8's name of RoundRect (c0.d_2) */
    public static c0.d_2 f(float left, float top, float right, float bottom, long cornerRadius) {
        return new c0.d_2(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    /** WindowCompat.getInsetsController, as R8's name of WindowInsetsControllerCompat (d1.Y_2) */
    public static d1.Y_2 z(Window window, View view) {
        return new d1.Y_2(window, view);
    }
}
