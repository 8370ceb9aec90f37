// Stands in for the R8-merged static holder a.a_2 (kotlin.ResultKt, kotlin.comparisons.ComparisonsKt
// and Compose unit, geometry and font statics): one static per member that the code calls, each
// handing on to where it belongs. A failed Result is an X2.g_2 (R8's name of kotlin.Result.Failure);
// Compose's IntOffset comes as its packed Long.
package a

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntOffset

object a_2 {
    /** ResultKt.createFailure */
    @JvmStatic
    fun u(exception: Throwable): Any = X2.g_2(exception)

    /** ResultKt.throwOnFailure */
    @JvmStatic
    fun a0(result: Any?) = X2.g_2.throwOnFailure(result)

    /** ComparisonsKt.compareValues */
    @JvmStatic
    fun <T : Comparable<*>> s(first: T?, second: T?): Int = compareValues(first, second)

    /** ComparisonsKt.compareBy(selectors) */
    @JvmStatic
    fun <T> r(vararg selectors: (T) -> Comparable<*>?): Comparator<T> = compareBy(*selectors)

    /** IntOffset(x, y), packed */
    @JvmStatic
    fun a(x: Int, y: Int): Long = IntOffset(x, y).packedValue

    /** Rect(offset, size), as R8's name of Rect (c0.c_2) */
    @JvmStatic
    fun c(offset: Long, size: Long): c0.c_2 {
        val rect = Rect(Offset(offset), Size(size))
        return c0.c_2(rect.left, rect.top, rect.right, rect.bottom)
    }

    /** FontWeight.SemiBold, as R8's name of FontWeight (F0.u_2) */
    @JvmStatic
    fun J(): F0.u_2 = F0.u_2.o

    /** FontWeight.Bold */
    @JvmStatic
    fun M(): F0.u_2 = F0.u_2.p

    /** FontWeight.Medium */
    @JvmStatic
    fun L(): F0.u_2 = F0.u_2.n
}
