// Stand-in for Jetpack Compose's androidx.compose.ui.geometry (Offset, Size, Rect, RoundRect,
// CornerRadius, MutableRect): plain value types packed as in Compose (two floats in a long).
package androidx.compose.ui.geometry

import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

internal fun packFloats(a: Float, b: Float): Long =
    (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)
internal fun unpackFloat1(v: Long): Float = Float.fromBits((v shr 32).toInt())
internal fun unpackFloat2(v: Long): Float = Float.fromBits((v and 0xFFFFFFFFL).toInt())
private fun lerpF(a: Float, b: Float, t: Float) = a + (b - a) * t

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = unpackFloat1(packedValue)
    val y: Float get() = unpackFloat2(packedValue)
    operator fun component1() = x
    operator fun component2() = y
    fun copy(x: Float = this.x, y: Float = this.y) = Offset(x, y)
    fun getDistance(): Float = sqrt(x * x + y * y)
    fun getDistanceSquared(): Float = x * x + y * y
    fun isValid(): Boolean = !x.isNaN() && !y.isNaN()
    operator fun unaryMinus() = Offset(-x, -y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun times(operand: Float) = Offset(x * operand, y * operand)
    operator fun div(operand: Float) = Offset(x / operand, y / operand)
    operator fun rem(operand: Float) = Offset(x % operand, y % operand)
    /**
     * This prints full float digits, where Compose rounds each value to one decimal: Offset(1f /
     * 3f, 2f) gives Offset(0.33333334, 2.0) here and Offset(0.3, 2.0) in Compose.
     */
    override fun toString() = if (isSpecified) "Offset($x, $y)" else "Offset.Unspecified"

    companion object {
        val Zero = Offset(0f, 0f)
        val Infinite = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}

fun Offset(x: Float, y: Float): Offset = Offset(packFloats(x, y))
val Offset.isSpecified: Boolean get() = !x.isNaN() || !y.isNaN()
val Offset.isUnspecified: Boolean get() = x.isNaN() && y.isNaN()
val Offset.isFinite: Boolean get() = x.isFinite() && y.isFinite()
inline fun Offset.takeOrElse(block: () -> Offset): Offset = if (isSpecified) this else block()
fun lerp(start: Offset, stop: Offset, fraction: Float) =
    Offset(lerpF(start.x, stop.x, fraction), lerpF(start.y, stop.y, fraction))

@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = unpackFloat1(packedValue)
    val height: Float get() = unpackFloat2(packedValue)
    val minDimension: Float get() = min(width, height)
    val maxDimension: Float get() = max(width, height)
    operator fun component1() = width
    operator fun component2() = height
    fun copy(width: Float = this.width, height: Float = this.height) = Size(width, height)
    fun isEmpty(): Boolean = width <= 0f || height <= 0f
    operator fun times(operand: Float) = Size(width * operand, height * operand)
    operator fun div(operand: Float) = Size(width / operand, height / operand)
    // This has the same difference as Offset: Compose prints width and height to one decimal.
    override fun toString() = if (isSpecified) "Size($width, $height)" else "Size.Unspecified"

    companion object {
        val Zero = Size(0f, 0f)
        val Unspecified = Size(Float.NaN, Float.NaN)
    }
}

fun Size(width: Float, height: Float): Size = Size(packFloats(width, height))
val Size.isSpecified: Boolean get() = packedValue != Size.Unspecified.packedValue
val Size.isUnspecified: Boolean get() = packedValue == Size.Unspecified.packedValue
val Size.center: Offset get() = Offset(width / 2f, height / 2f)
fun Size.toRect(): Rect = Rect(Offset.Zero, this)
inline fun Size.takeOrElse(block: () -> Size): Size = if (isSpecified) this else block()

@JvmInline
value class CornerRadius(val packedValue: Long) {
    val x: Float get() = unpackFloat1(packedValue)
    val y: Float get() = unpackFloat2(packedValue)
    fun copy(x: Float = this.x, y: Float = this.y) = CornerRadius(x, y)
    // Compose prints CornerRadius.circular(x) when x equals y and CornerRadius.elliptical(x, y)
    // otherwise, each to one decimal, while this stub always prints both values in full.
    override fun toString() = "CornerRadius($x, $y)"

    companion object {
        val Zero = CornerRadius(0f, 0f)
    }
}

fun CornerRadius(x: Float, y: Float = x): CornerRadius = CornerRadius(packFloats(x, y))

open class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val size: Size get() = Size(width, height)
    val isEmpty: Boolean get() = left >= right || top >= bottom
    val isInfinite: Boolean get() = left == Float.NEGATIVE_INFINITY || top == Float.NEGATIVE_INFINITY ||
        right == Float.POSITIVE_INFINITY || bottom == Float.POSITIVE_INFINITY
    val isFinite: Boolean get() = left.isFinite() && top.isFinite() && right.isFinite() && bottom.isFinite()
    val minDimension: Float get() = min(width.let { kotlin.math.abs(it) }, kotlin.math.abs(height))
    val maxDimension: Float get() = max(kotlin.math.abs(width), kotlin.math.abs(height))
    val topLeft: Offset get() = Offset(left, top)
    val topCenter: Offset get() = Offset(left + width / 2f, top)
    val topRight: Offset get() = Offset(right, top)
    val centerLeft: Offset get() = Offset(left, top + height / 2f)
    val center: Offset get() = Offset(left + width / 2f, top + height / 2f)
    val centerRight: Offset get() = Offset(right, top + height / 2f)
    val bottomLeft: Offset get() = Offset(left, bottom)
    val bottomCenter: Offset get() = Offset(left + width / 2f, bottom)
    val bottomRight: Offset get() = Offset(right, bottom)

    fun translate(offset: Offset): Rect = Rect(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)
    fun translate(translateX: Float, translateY: Float): Rect =
        Rect(left + translateX, top + translateY, right + translateX, bottom + translateY)
    fun inflate(delta: Float): Rect = Rect(left - delta, top - delta, right + delta, bottom + delta)
    fun deflate(delta: Float): Rect = inflate(-delta)
    fun intersect(other: Rect): Rect =
        Rect(max(left, other.left), max(top, other.top), min(right, other.right), min(bottom, other.bottom))
    fun intersect(otherLeft: Float, otherTop: Float, otherRight: Float, otherBottom: Float): Rect =
        Rect(max(left, otherLeft), max(top, otherTop), min(right, otherRight), min(bottom, otherBottom))
    fun overlaps(other: Rect): Boolean =
        !(right <= other.left || other.right <= left || bottom <= other.top || other.bottom <= top)
    operator fun contains(offset: Offset): Boolean =
        offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom
    fun copy(left: Float = this.left, top: Float = this.top, right: Float = this.right, bottom: Float = this.bottom) =
        Rect(left, top, right, bottom)

    override fun equals(other: Any?) = other is Rect && left == other.left && top == other.top &&
        right == other.right && bottom == other.bottom
    override fun hashCode() = ((left.hashCode() * 31 + top.hashCode()) * 31 + right.hashCode()) * 31 + bottom.hashCode()
    // Compose prints each side to one decimal, but here they are full float digits.
    override fun toString() = "Rect.fromLTRB($left, $top, $right, $bottom)"

    companion object {
        @JvmStatic val Zero: Rect = Rect(0f, 0f, 0f, 0f)
    }
}

fun Rect(offset: Offset, size: Size): Rect = Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
fun Rect(topLeft: Offset, bottomRight: Offset): Rect = Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)
fun Rect(center: Offset, radius: Float): Rect = Rect(center.x - radius, center.y - radius, center.x + radius, center.y + radius)
fun lerp(start: Rect, stop: Rect, fraction: Float): Rect = Rect(lerpF(start.left, stop.left, fraction),
    lerpF(start.top, stop.top, fraction), lerpF(start.right, stop.right, fraction), lerpF(start.bottom, stop.bottom, fraction))

class MutableRect(var left: Float, var top: Float, var right: Float, var bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    fun toRect() = Rect(left, top, right, bottom)
}

open class RoundRect(
    val left: Float, val top: Float, val right: Float, val bottom: Float,
    val topLeftCornerRadius: CornerRadius = CornerRadius.Zero,
    val topRightCornerRadius: CornerRadius = CornerRadius.Zero,
    val bottomRightCornerRadius: CornerRadius = CornerRadius.Zero,
    val bottomLeftCornerRadius: CornerRadius = CornerRadius.Zero,
) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val boundingRect: Rect get() = Rect(left, top, right, bottom)
    override fun equals(other: Any?) = other is RoundRect && left == other.left && top == other.top &&
        right == other.right && bottom == other.bottom && topLeftCornerRadius == other.topLeftCornerRadius &&
        topRightCornerRadius == other.topRightCornerRadius && bottomRightCornerRadius == other.bottomRightCornerRadius &&
        bottomLeftCornerRadius == other.bottomLeftCornerRadius
    override fun hashCode() = boundingRect.hashCode() * 31 + topLeftCornerRadius.hashCode()
    /**
     * This leaves out the four corner radii, which Compose's text includes, and prints full float
     * digits.
     */
    override fun toString() = "RoundRect(left=$left, top=$top, right=$right, bottom=$bottom)"

    companion object {
        @JvmStatic val Zero: RoundRect = RoundRect(0f, 0f, 0f, 0f)
    }
}

fun RoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float): RoundRect {
    val r = CornerRadius(radiusX, radiusY)
    return RoundRect(left, top, right, bottom, r, r, r, r)
}
fun RoundRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: CornerRadius): RoundRect =
    RoundRect(left, top, right, bottom, cornerRadius.x, cornerRadius.y)
fun RoundRect(rect: Rect, cornerRadius: CornerRadius): RoundRect =
    RoundRect(rect.left, rect.top, rect.right, rect.bottom, cornerRadius.x, cornerRadius.y)
fun RoundRect(rect: Rect, radiusX: Float, radiusY: Float): RoundRect =
    RoundRect(rect.left, rect.top, rect.right, rect.bottom, radiusX, radiusY)
