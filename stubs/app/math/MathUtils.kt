// Invented name app.math.MathUtils: kotlin.ranges coerceIn, and an R8 float outline (see U0.d_2).
package app.math

object MathUtils {
    /** kotlin.ranges coerceIn. */
    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** U0.d_2.c: (c - a * b) / d. */
    @JvmStatic fun fitWidth(a: Float, b: Float, c: Float, d: Float): Float = U0.d_2.c(a, b, c, d)
}
