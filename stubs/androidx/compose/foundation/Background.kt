// Stand-in for Jetpack Compose's androidx.compose.foundation BackgroundKt and BorderKt (not served
// for Android here): the colour, brush, shape and border are recorded on the modifier, not drawn.
package androidx.compose.foundation

import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

class BackgroundElement(val color: Color, val brush: Brush?, val alpha: Float, val shape: Shape) : Modifier.Element {
    override fun toString() = "background(${brush ?: color}, $shape)"
}

@Immutable
class BorderStroke(val width: Dp, val brush: Brush) {
    fun copy(width: Dp = this.width, brush: Brush = this.brush) = BorderStroke(width, brush)
    override fun equals(other: Any?) = other is BorderStroke && width == other.width && brush == other.brush
    override fun hashCode() = width.hashCode() * 31 + brush.hashCode()
    override fun toString() = "BorderStroke(width=$width, brush=$brush)"
}

@JvmName("BorderStroke")
fun BorderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, SolidColor(color))

class BorderElement(val width: Dp, val brush: Brush, val shape: Shape) : Modifier.Element {
    override fun toString() = "border($width, $brush, $shape)"
}

@JvmName("background")
fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier =
    this.then(BackgroundElement(color, null, 1f, shape))

fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1.0f): Modifier =
    this.then(BackgroundElement(Color.Unspecified, brush, alpha, shape))

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier =
    border(border.width, border.brush, shape)

@JvmName("border")
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    border(width, SolidColor(color), shape)

@JvmName("border")
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = this.then(BorderElement(width, brush, shape))
