// Invented name app.util.SizeMath for an R8 float outline (see U0.d_2, the outline class).
package app.util

object SizeMath {
    /** U0.d_2.c: (c - a * b) / d, the size of one of d cells in c less a gaps of b. */
    @JvmStatic fun cellSize(a: Float, b: Float, c: Float, d: Float): Float = U0.d_2.c(a, b, c, d)
}
