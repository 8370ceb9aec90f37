// Invented name stdlib.MathUtil for a class R8 merged from library statics: kotlin's roundToInt
// (snapping a pixel position) and Compose's geometry Size packing. Each member hands on to it.
package stdlib

import androidx.compose.ui.geometry.Size
import kotlin.math.roundToInt

object MathUtil {
    /** kotlin.math.roundToInt. */
    @JvmStatic fun snapToPixel(value: Float): Int = value.roundToInt()

    /** Size(width, height), packed. */
    @JvmStatic fun packSize(width: Float, height: Float): Long = Size(width, height).packedValue
}
