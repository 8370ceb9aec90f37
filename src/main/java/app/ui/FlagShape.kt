/*
 * The shapes of the small Brazilian flag that SwitchFunction1 kind 8 paints on a 16-unit square:
 * the yellow diamond as its four vertices (left to right it spans the square less 2 units at each
 * side, top to bottom half the square, so it is wider than tall like the flag's) and the blue globe
 * as centre and radius, a little narrower than the diamond is tall. All in grid units.
 */
package app.ui

object FlagShape {
    /** Diamond vertices, top first, then clockwise. */
    @JvmField
    val polygon: List<Pair<Float, Float>> = listOf(8f to 4f, 14f to 8f, 8f to 12f, 2f to 8f)

    /** Globe: centre x, centre y, radius. */
    @JvmField
    val circle: Triple<Float, Float, Float> = Triple(8f, 8f, 2.6f)
}
