// Stand-in for Jetpack Compose's androidx.compose.ui.graphics.painter (Painter, BitmapPainter,
// ColorPainter, BrushPainter): a painter knows its intrinsic size; drawing does nothing here.
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

abstract class Painter : g0.b_2, app.painter.Painter {
    abstract val intrinsicSize: Size
    protected abstract fun DrawScope.onDraw()
    protected open fun applyAlpha(alpha: Float): Boolean = false
    protected open fun applyColorFilter(colorFilter: ColorFilter?): Boolean = false
    protected open fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean = false

    /** Draws this painter into [this] scope at [size]: nothing is drawn here. */
    fun DrawScope.draw(size: Size, alpha: Float = 1.0f, colorFilter: ColorFilter? = null) {
        // Unlike Compose, which insets the scope to size, applies the layout direction and draws
        // through an alpha layer when applyAlpha returns false, this stub ignores size and that
        // result and never calls applyLayoutDirection.
        applyAlpha(alpha)
        applyColorFilter(colorFilter)
        onDraw()
    }
}

class BitmapPainter(
    val image: ImageBitmap,
    val srcOffset: IntOffset = IntOffset.Zero,
    val srcSize: IntSize = IntSize(image.width, image.height),
) : Painter() {
    var filterQuality: FilterQuality = FilterQuality.Low
    override val intrinsicSize: Size get() = Size(srcSize.width.toFloat(), srcSize.height.toFloat())
    override fun DrawScope.onDraw() {
        drawImage(image, srcOffset, srcSize, dstSize = IntSize(size.width.toInt(), size.height.toInt()))
    }
    override fun equals(other: Any?) = other is BitmapPainter && image == other.image && srcOffset == other.srcOffset &&
        srcSize == other.srcSize
    override fun hashCode() = image.hashCode()
    override fun toString() = "BitmapPainter(image=$image, srcOffset=$srcOffset, srcSize=$srcSize)"
}

class ColorPainter(val color: Color) : Painter() {
    override val intrinsicSize: Size get() = Size.Unspecified
    override fun DrawScope.onDraw() { drawRect(color) }
    override fun equals(other: Any?) = other is ColorPainter && color == other.color
    override fun hashCode() = color.hashCode()
}

class BrushPainter(val brush: Brush) : Painter() {
    override val intrinsicSize: Size get() = brush.intrinsicSize
    override fun DrawScope.onDraw() { drawRect(brush) }
}
