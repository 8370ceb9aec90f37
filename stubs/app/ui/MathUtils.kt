// Invented name app.ui.MathUtils for an R8 float outline (see U0.d_2, the outline class).
package app.ui

object MathUtils {
    /** U0.d_2.B: (a * b + c) * d. */
    @JvmStatic fun blockHeight(a: Float, b: Float, c: Float, d: Float): Float = U0.d_2.B(a, b, c, d)
}
