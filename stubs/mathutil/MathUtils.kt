// Invented name mathutil.MathUtils for R8 outlines (see U0.d_2, the outline class): float centring
// and string concatenation.
package mathutil

object MathUtils {
    /** (a - b) / c + d. */
    @JvmStatic fun centeredStart(a: Float, b: Float, c: Float, d: Float): Float = (a - b) / c + d

    /** U0.d_2.m. */
    @JvmStatic fun concat(a: String?, b: String?): String = U0.d_2.m(a, b)
}
