// Invented name app.metrics.RowMath for an R8 float outline (a synthetic static helper R8 made in
// the app's dex; no library counterpart): plain arithmetic.
package app.metrics

object RowMath {
    /** a * b * c + d: the top of row c of height a dp at density b below d. */
    @JvmStatic fun rowTop(a: Float, b: Float, c: Float, d: Float): Float = a * b * c + d
}
