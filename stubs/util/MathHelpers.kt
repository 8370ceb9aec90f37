// Invented name util.MathHelpers for an R8 float outline (see U0.d_2, the outline class).
package util

object MathHelpers {
    /** U0.d_2.c: (c - a * b) / d (a cell size less gaps, or a staggered progress). */
    @JvmStatic fun stagger(a: Float, b: Float, c: Float, d: Float): Float = U0.d_2.c(a, b, c, d)
}
