// Invented name app.anim.Progress for an R8 float outline (see U0.d_2, the outline class).
package app.anim

object Progress {
    /** U0.d_2.c: (c - a * b) / d, e.g. the progress of item a staggered by b over a span of d. */
    @JvmStatic fun fraction(a: Float, b: Float, c: Float, d: Float): Float = U0.d_2.c(a, b, c, d)
}
