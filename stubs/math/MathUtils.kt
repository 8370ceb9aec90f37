// Invented name math.MathUtils for kotlin.ranges coerceIn (R8 moved it into a merged class).
package math

object MathUtils {
    /** kotlin.ranges coerceIn. */
    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
