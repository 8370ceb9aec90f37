// Invented name app.grid.GridMath for an R8 float outline (a synthetic static helper R8 made in the
// app's dex; no library counterpart): plain arithmetic.
package app.grid

object GridMath {
    /** (a + b) * c + d: the centre of cell a (b = 0.5) of size c from origin d, or the start of item c of width a with gap b. */
    @JvmStatic fun position(a: Float, b: Float, c: Float, d: Float): Float = (a + b) * c + d
}
