// Stand-in for Jetpack Compose's androidx.compose.foundation.shape (CornerSize, CornerBasedShape,
// RoundedCornerShape, CircleShape; not served for Android here). Shapes make their outline from a
// size as the library does; nothing draws them here.
package androidx.compose.foundation.shape

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Corner sizes turn into pixels against the shape's size and density, and CornerBasedShape scales
 * each side's pair of corners down to fit the smaller dimension before a subclass builds the
 * outline; for 100×40 with 30 and 30 on the start side, both become 20.
 */
@Immutable
interface CornerSize {
    fun toPx(shapeSize: Size, density: Density): Float
}

/** A corner size in dp. */
open class DpCornerSize(private val size: Dp) : CornerSize {
    override fun toPx(shapeSize: Size, density: Density) = size.value * density.density
    override fun equals(other: Any?) = other is DpCornerSize && size == other.size
    override fun hashCode() = size.hashCode()
    override fun toString() = "CornerSize(size = $size)"
}

/** A corner size in pixels. */
open class PxCornerSize(private val size: Float) : CornerSize {
    override fun toPx(shapeSize: Size, density: Density) = size
    override fun equals(other: Any?) = other is PxCornerSize && size == other.size
    override fun hashCode() = size.hashCode()
    override fun toString() = "CornerSize(size = $size.px)"
}

/** A corner size in percent of the shape's smaller side. */
open class PercentCornerSize(private val percent: Float) : CornerSize {
    init {
        require(percent in 0f..100f) { "The percent should be in the range of [0, 100]" }
    }
    override fun toPx(shapeSize: Size, density: Density) = shapeSize.minDimension * (percent / 100f)
    override fun equals(other: Any?) = other is PercentCornerSize && percent == other.percent
    override fun hashCode() = percent.hashCode()
    override fun toString() = "CornerSize(size = $percent%)"
}

fun CornerSize(size: Dp): CornerSize = E.b_2(size.value)

fun CornerSize(size: Float): CornerSize = E.d_2(size)

fun CornerSize(percent: Int): CornerSize = PercentCornerSize(percent.toFloat())

val ZeroCornerSize: CornerSize = PxCornerSize(0f)

abstract class CornerBasedShape(
    val topStart: CornerSize,
    val topEnd: CornerSize,
    val bottomEnd: CornerSize,
    val bottomStart: CornerSize,
) : Shape {
    abstract fun copy(topStart: CornerSize = this.topStart, topEnd: CornerSize = this.topEnd,
                      bottomEnd: CornerSize = this.bottomEnd, bottomStart: CornerSize = this.bottomStart): CornerBasedShape

    fun copy(all: CornerSize): CornerBasedShape = copy(all, all, all, all)

    final override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        var ts = topStart.toPx(size, density)
        var te = topEnd.toPx(size, density)
        var be = bottomEnd.toPx(size, density)
        var bs = bottomStart.toPx(size, density)
        val min = size.minDimension
        if (ts + bs > min) { val s = min / (ts + bs); ts *= s; bs *= s }
        if (te + be > min) { val s = min / (te + be); te *= s; be *= s }
        return createOutline(size, ts, te, be, bs, layoutDirection)
    }

    abstract fun createOutline(size: Size, topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float,
                               layoutDirection: LayoutDirection): Outline
}

open class RoundedCornerShape(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
    CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart), shape.RoundedShape, shapes.RoundedShape, app.shape.VerticalAlignment {

    override fun copy(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize): RoundedCornerShape =
        E.e_2(topStart, topEnd, bottomEnd, bottomStart)

    override fun createOutline(size: Size, topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float,
                               layoutDirection: LayoutDirection): Outline =
        if (topStart + topEnd + bottomEnd + bottomStart == 0f) {
            Outline.Rectangle(Rect(0f, 0f, size.width, size.height))
        } else {
            val ltr = layoutDirection == LayoutDirection.Ltr
            Outline.Rounded(RoundRect(0f, 0f, size.width, size.height,
                CornerRadius(if (ltr) topStart else topEnd), CornerRadius(if (ltr) topEnd else topStart),
                CornerRadius(if (ltr) bottomEnd else bottomStart), CornerRadius(if (ltr) bottomStart else bottomEnd)))
        }

    override fun equals(other: Any?) = other is RoundedCornerShape && topStart == other.topStart &&
        topEnd == other.topEnd && bottomEnd == other.bottomEnd && bottomStart == other.bottomStart
    override fun hashCode() = ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode()
    override fun toString() = "RoundedCornerShape(topStart = $topStart, topEnd = $topEnd, bottomEnd = $bottomEnd, bottomStart = $bottomStart)"
}

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)

fun RoundedCornerShape(corner: CornerSize): RoundedCornerShape = E.e_2(corner, corner, corner, corner)

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(CornerSize(size))

fun RoundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(CornerSize(size))

fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(CornerSize(percent))

fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)): RoundedCornerShape =
    E.e_2(CornerSize(topStart), CornerSize(topEnd), CornerSize(bottomEnd), CornerSize(bottomStart))

fun RoundedCornerShape(topStart: Float = 0f, topEnd: Float = 0f, bottomEnd: Float = 0f, bottomStart: Float = 0f): RoundedCornerShape =
    E.e_2(CornerSize(topStart), CornerSize(topEnd), CornerSize(bottomEnd), CornerSize(bottomStart))

fun RoundedCornerShape(topStartPercent: Int = 0, topEndPercent: Int = 0, bottomEndPercent: Int = 0, bottomStartPercent: Int = 0): RoundedCornerShape =
    E.e_2(CornerSize(topStartPercent), CornerSize(topEndPercent), CornerSize(bottomEndPercent), CornerSize(bottomStartPercent))
