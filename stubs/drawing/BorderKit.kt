// Invented name drawing.BorderKit for androidx.compose.foundation.BorderKt: border(modifier, width dp, colour, shape).
package drawing

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object BorderKit {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Modifier> border(modifier: Modifier, width: Float, color: Long, shape: Shape): T =
        modifier.border(Dp(width), Color(color.toULong()), shape) as T
}
