// Stand-in for Jetpack Compose's androidx.compose.ui.unit (Dp, DpOffset, DpSize, TextUnit, Density,
// IntOffset, IntSize, IntRect, Constraints, Velocity and the dp/sp extensions; LayoutDirection is in
// LayoutDirection.java):
// plain value types packed as in Compose (Dp is a float, the others a long).
package androidx.compose.ui.unit

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import kotlin.math.roundToInt

private fun packFloats(a: Float, b: Float): Long =
    (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)
private fun packInts(a: Int, b: Int): Long = (a.toLong() shl 32) or (b.toLong() and 0xFFFFFFFFL)
private fun lerpF(a: Float, b: Float, t: Float) = a + (b - a) * t

// ---- Dp ----
@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun unaryMinus() = Dp(-value)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun div(other: Dp): Float = value / other.value
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    override operator fun compareTo(other: Dp) = value.compareTo(other.value)
    override fun toString() = if (isUnspecified) "Dp.Unspecified" else "$value.dp"

    companion object {
        val Hairline = Dp(0f)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
        val Unspecified = Dp(Float.NaN)
    }
}

inline val Int.dp: Dp get() = Dp(this.toFloat())
inline val Double.dp: Dp get() = Dp(this.toFloat())
inline val Float.dp: Dp get() = Dp(this)
operator fun Float.times(other: Dp) = Dp(this * other.value)
operator fun Int.times(other: Dp) = Dp(this * other.value)
operator fun Double.times(other: Dp) = Dp(this.toFloat() * other.value)
val Dp.isSpecified: Boolean get() = !value.isNaN()
val Dp.isUnspecified: Boolean get() = value.isNaN()
val Dp.isFinite: Boolean get() = value != Float.POSITIVE_INFINITY
inline fun Dp.takeOrElse(block: () -> Dp): Dp = if (isSpecified) this else block()
fun min(a: Dp, b: Dp): Dp = Dp(kotlin.math.min(a.value, b.value))
fun max(a: Dp, b: Dp): Dp = Dp(kotlin.math.max(a.value, b.value))
fun Dp.coerceIn(minimumValue: Dp, maximumValue: Dp): Dp = Dp(value.coerceIn(minimumValue.value, maximumValue.value))
fun Dp.coerceAtLeast(minimumValue: Dp): Dp = Dp(value.coerceAtLeast(minimumValue.value))
fun Dp.coerceAtMost(maximumValue: Dp): Dp = Dp(value.coerceAtMost(maximumValue.value))
fun lerp(start: Dp, stop: Dp, fraction: Float): Dp = Dp(lerpF(start.value, stop.value, fraction))

@JvmInline
value class DpOffset(val packedValue: Long) {
    val x: Dp get() = Dp(Float.fromBits((packedValue shr 32).toInt()))
    val y: Dp get() = Dp(Float.fromBits(packedValue.toInt()))
    fun copy(x: Dp = this.x, y: Dp = this.y) = DpOffset(x, y)
    operator fun plus(other: DpOffset) = DpOffset(x + other.x, y + other.y)
    operator fun minus(other: DpOffset) = DpOffset(x - other.x, y - other.y)
    // An unspecified DpOffset prints here as "(Dp.Unspecified, Dp.Unspecified)", whereas Compose
    // prints "DpOffset.Unspecified".
    override fun toString() = "($x, $y)"

    companion object {
        val Zero = DpOffset(0.dp, 0.dp)
        val Unspecified = DpOffset(Dp.Unspecified, Dp.Unspecified)
    }
}

fun DpOffset(x: Dp, y: Dp): DpOffset = DpOffset(packFloats(x.value, y.value))

@JvmInline
value class DpSize(val packedValue: Long) {
    val width: Dp get() = Dp(Float.fromBits((packedValue shr 32).toInt()))
    val height: Dp get() = Dp(Float.fromBits(packedValue.toInt()))
    fun copy(width: Dp = this.width, height: Dp = this.height) = DpSize(width, height)
    // An unspecified DpSize prints here as "Dp.Unspecified x Dp.Unspecified", whereas Compose
    // prints "DpSize.Unspecified".
    override fun toString() = "$width x $height"

    companion object {
        val Zero = DpSize(0.dp, 0.dp)
        val Unspecified = DpSize(Dp.Unspecified, Dp.Unspecified)
    }
}

fun DpSize(width: Dp, height: Dp): DpSize = DpSize(packFloats(width.value, height.value))

// ---- TextUnit ----
@JvmInline
value class TextUnitType(val type: Long) {
    override fun toString() = when (this) { Sp -> "Sp"; Em -> "Em"; else -> "Unspecified" }

    companion object {
        val Unspecified = TextUnitType(0x00L shl 32)
        val Sp = TextUnitType(0x01L shl 32)
        val Em = TextUnitType(0x02L shl 32)
    }
}

@JvmInline
value class TextUnit(val packedValue: Long) {
    val rawType: Long get() = packedValue and 0xFF00000000L
    val type: TextUnitType get() = TextUnitType(rawType)
    val isSp: Boolean get() = rawType == TextUnitType.Sp.type
    val isEm: Boolean get() = rawType == TextUnitType.Em.type
    val value: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
    /**
     * This stub does not check the operand types in any arithmetic operator down to unaryMinus.
     * Compose throws for an Unspecified TextUnit; here the result just keeps the unspecified type
     * with a computed value.
     */
    operator fun times(other: Float) = pack(rawType, value * other)
    operator fun times(other: Int) = pack(rawType, value * other)
    operator fun times(other: Double) = pack(rawType, (value * other).toFloat())
    operator fun div(other: Float) = pack(rawType, value / other)
    operator fun div(other: Int) = pack(rawType, value / other)
    operator fun unaryMinus() = pack(rawType, -value)
    /**
     * The unit types are not checked here: 2.sp compared with 3.em compares only 2f with 3f.
     * Compose throws when the types differ or either one is Unspecified.
     */
    operator fun compareTo(other: TextUnit) = value.compareTo(other.value)
    override fun toString() = when (type) {
        TextUnitType.Sp -> "$value.sp"; TextUnitType.Em -> "$value.em"; else -> "Unspecified"
    }

    companion object {
        val Unspecified = pack(0L, Float.NaN)
    }
}

fun pack(unitType: Long, v: Float): TextUnit = TextUnit(unitType or (v.toRawBits().toLong() and 0xFFFFFFFFL))
fun TextUnit(value: Float, type: TextUnitType): TextUnit = pack(type.type, value)
val TextUnit.isSpecified: Boolean get() = rawType != 0L
val TextUnit.isUnspecified: Boolean get() = rawType == 0L
inline fun TextUnit.takeOrElse(block: () -> TextUnit): TextUnit = if (isSpecified) this else block()
val Float.sp: TextUnit get() = pack(TextUnitType.Sp.type, this)
val Double.sp: TextUnit get() = pack(TextUnitType.Sp.type, this.toFloat())
val Int.sp: TextUnit get() = pack(TextUnitType.Sp.type, this.toFloat())
val Float.em: TextUnit get() = pack(TextUnitType.Em.type, this)
val Double.em: TextUnit get() = pack(TextUnitType.Em.type, this.toFloat())
val Int.em: TextUnit get() = pack(TextUnitType.Em.type, this.toFloat())
operator fun Float.times(other: TextUnit) = other * this
operator fun Int.times(other: TextUnit) = other * this
/**
 * Here a start without a type borrows the stop's type, and mixed sp/em pairs are lerped without
 * complaint. Compose requires both to share a specified type and throws otherwise.
 */
fun lerp(start: TextUnit, stop: TextUnit, fraction: Float): TextUnit =
    pack(if (start.isSpecified) start.rawType else stop.rawType, lerpF(start.value, stop.value, fraction))

// ---- Density ----
interface FontScaling {
    val fontScale: Float
    fun Dp.toSp(): TextUnit {
        val converter = FontScaleConverterFactory.forScale(fontScale)
        return (converter?.convertDpToSp(value) ?: (value / fontScale)).sp
    }
    fun TextUnit.toDp(): Dp {
        check(isSp) { "Only Sp can convert to Px" }
        val converter = FontScaleConverterFactory.forScale(fontScale)
        return Dp(converter?.convertSpToDp(value) ?: (value * fontScale))
    }
}

/** Density; it also answers to its R8 name M0.b_2 and its invented names app.unit.Density and unit.Density, and their members. */
interface Density : FontScaling, M0.b_2, app.unit.Density, unit.Density {
    val density: Float
    override fun toPx(dp: Float): Float = Dp(dp).toPx()
    override fun toDp(px: Float): Float = px.toDp().value
    override fun a(): Float = density
    override fun w(): Float = fontScale
    override fun W(dp: Float): Float = Dp(dp).toPx()
    override fun p(dp: Float): Int = Dp(dp).roundToPx()
    override fun u0(px: Float): Float = px.toDp().value
    override fun s0(px: Int): Float = px.toDp().value
    override fun R(px: Float): Long = px.toSp().packedValue
    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int {
        val px = toPx()
        return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
    }
    /**
     * Em is converted here as value × fontScale × density, so 2.em at density 3 and fontScale 1
     * gives 6f. Compose's TextUnit.toPx throws for anything but Sp.
     */
    fun TextUnit.toPx(): Float = if (isEm) value * fontScale * density else toDp().toPx()
    fun TextUnit.roundToPx(): Int = toPx().roundToInt()
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    fun Int.toSp(): TextUnit = Dp(this / density).toSp()
    fun Float.toSp(): TextUnit = Dp(this / density).toSp()
    fun DpSize.toSize(): Size = if (this != DpSize.Unspecified) Size(width.toPx(), height.toPx()) else Size.Unspecified
    fun Size.toDpSize(): DpSize = if (this != Size.Unspecified) DpSize(width.toDp(), height.toDp()) else DpSize.Unspecified
    fun DpRect.toRect(): Rect = Rect(left.toPx(), top.toPx(), right.toPx(), bottom.toPx())
}

private class DensityImpl(override val density: Float, override val fontScale: Float) : Density {
    override fun equals(other: Any?) = other is DensityImpl && density == other.density && fontScale == other.fontScale
    override fun hashCode() = density.hashCode() * 31 + fontScale.hashCode()
    override fun toString() = "Density(density=$density, fontScale=$fontScale)"
}

fun Density(density: Float, fontScale: Float = 1f): Density = DensityImpl(density, fontScale)

fun Density(context: android.content.Context): Density {
    val metrics = context.resources.displayMetrics
    return DensityImpl(metrics.density, context.resources.configuration.fontScale)
}

/** A density whose font scaling goes through [converter]. */
class DensityWithConverter(override val density: Float, override val fontScale: Float,
                           private val converter: FontScaleConverter) : Density {
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp
    override fun TextUnit.toDp(): Dp {
        check(isSp) { "Only Sp can convert to Px" }
        return Dp(converter.convertSpToDp(value))
    }
}

data class DpRect(val left: Dp, val top: Dp, val right: Dp, val bottom: Dp)

// ---- IntOffset / IntSize / IntRect ----
@JvmInline
value class IntOffset(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()
    operator fun component1() = x
    operator fun component2() = y
    fun copy(x: Int = this.x, y: Int = this.y) = IntOffset(x, y)
    operator fun minus(other: IntOffset) = IntOffset(x - other.x, y - other.y)
    operator fun plus(other: IntOffset) = IntOffset(x + other.x, y + other.y)
    operator fun unaryMinus() = IntOffset(-x, -y)
    override fun toString() = "($x, $y)"

    companion object {
        val Zero = IntOffset(0L)
    }
}

fun IntOffset(x: Int, y: Int): IntOffset = IntOffset(packInts(x, y))
fun IntOffset.toOffset(): Offset = Offset(x.toFloat(), y.toFloat())
fun Offset.round(): IntOffset = IntOffset(x.roundToInt(), y.roundToInt())
fun lerp(start: IntOffset, stop: IntOffset, fraction: Float): IntOffset =
    IntOffset(lerpF(start.x.toFloat(), stop.x.toFloat(), fraction).roundToInt(),
        lerpF(start.y.toFloat(), stop.y.toFloat(), fraction).roundToInt())

@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()
    operator fun component1() = width
    operator fun component2() = height
    operator fun times(other: Int) = IntSize(width * other, height * other)
    operator fun div(other: Int) = IntSize(width / other, height / other)
    override fun toString() = "$width x $height"

    companion object {
        val Zero = IntSize(0L)
    }
}

fun IntSize(width: Int, height: Int): IntSize = IntSize(packInts(width, height))
fun IntSize.toSize(): Size = Size(width.toFloat(), height.toFloat())
val IntSize.center: IntOffset get() = IntOffset(width / 2, height / 2)

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val width: Int get() = right - left
    val height: Int get() = bottom - top
    val size: IntSize get() = IntSize(width, height)
    val topLeft: IntOffset get() = IntOffset(left, top)
    val center: IntOffset get() = IntOffset(left + width / 2, top + height / 2)

    companion object {
        val Zero = IntRect(0, 0, 0, 0)
    }
}

fun IntRect(offset: IntOffset, size: IntSize): IntRect =
    IntRect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

// ---- Constraints ----
// Packed as in Compose: a 2-bit code in the low bits says how many bits the width fields take
// (16, 18, 15 or 13 for codes 0..3); minWidth sits from bit 2, maxWidth + 1 from bit 33 (0 meaning
// Infinity), minHeight from the code's offset and maxHeight + 1 31 bits above that.
val MinHeightOffsets: IntArray = intArrayOf(18, 20, 17, 15)
private val WidthMasks = intArrayOf(0xFFFF, 0x3FFFF, 0x7FFF, 0x1FFF)
private val HeightMasks = intArrayOf(0x7FFF, 0x1FFF, 0xFFFF, 0x3FFFF)

@JvmInline
value class Constraints(val value: Long) {
    private val code: Int get() = (value and 0x3L).toInt()
    val minWidth: Int get() = (value shr 2).toInt() and WidthMasks[code]
    val maxWidth: Int get() {
        val w = (value shr 33).toInt() and WidthMasks[code]
        return if (w == 0) Infinity else w - 1
    }
    val minHeight: Int get() = (value shr MinHeightOffsets[code]).toInt() and HeightMasks[code]
    val maxHeight: Int get() {
        val h = (value shr (MinHeightOffsets[code] + 31)).toInt() and HeightMasks[code]
        return if (h == 0) Infinity else h - 1
    }
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity
    val hasFixedWidth: Boolean get() = maxWidth == minWidth
    val hasFixedHeight: Boolean get() = maxHeight == minHeight
    val isZero: Boolean get() = maxWidth == 0 || maxHeight == 0
    fun copy(minWidth: Int = this.minWidth, maxWidth: Int = this.maxWidth, minHeight: Int = this.minHeight,
             maxHeight: Int = this.maxHeight) = Constraints(minWidth, maxWidth, minHeight, maxHeight)
    override fun toString() = "Constraints(minWidth = $minWidth, maxWidth = $maxWidth, minHeight = $minHeight, maxHeight = $maxHeight)"

    companion object {
        const val Infinity = Int.MAX_VALUE
        fun fixed(width: Int, height: Int) = Constraints(width, width, height, height)
        fun fixedWidth(width: Int) = Constraints(width, width, 0, Infinity)
        fun fixedHeight(height: Int) = Constraints(0, Infinity, height, height)
    }
}

private fun bitsForSize(size: Int): Int = when {
    size < 0x1FFF -> 13
    size < 0x7FFF -> 15
    size < 0xFFFF -> 16
    size < 0x3FFFF -> 18
    else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
}

fun Constraints(minWidth: Int = 0, maxWidth: Int = Constraints.Infinity, minHeight: Int = 0,
                maxHeight: Int = Constraints.Infinity): Constraints {
    require(maxWidth >= minWidth && maxHeight >= minHeight && minWidth >= 0 && minHeight >= 0) {
        "minWidth($minWidth) and maxWidth($maxWidth) must be >= than minWidth, minHeight($minHeight) and maxHeight($maxHeight) must be >= than minHeight"
    }
    val heightBits = bitsForSize(if (maxHeight == Constraints.Infinity) minHeight else maxHeight)
    val widthBits = bitsForSize(if (maxWidth == Constraints.Infinity) minWidth else maxWidth)
    if (widthBits + heightBits > 31) {
        throw IllegalArgumentException("Can't represent a width of $maxWidth and height of $maxHeight in Constraints")
    }
    val code = when (widthBits) { 16 -> 0L; 18 -> 1L; 15 -> 2L; else -> 3L }
    val storedMaxWidth = if (maxWidth == Constraints.Infinity) 0 else maxWidth + 1
    val storedMaxHeight = if (maxHeight == Constraints.Infinity) 0 else maxHeight + 1
    val offset = MinHeightOffsets[code.toInt()]
    return Constraints(code or (minWidth.toLong() shl 2) or (storedMaxWidth.toLong() shl 33) or
        (minHeight.toLong() shl offset) or (storedMaxHeight.toLong() shl (offset + 31)))
}

fun Constraints.constrain(size: IntSize): IntSize =
    IntSize(size.width.coerceIn(minWidth, maxWidth), size.height.coerceIn(minHeight, maxHeight))
fun Constraints.constrainWidth(width: Int): Int = width.coerceIn(minWidth, maxWidth)
fun Constraints.constrainHeight(height: Int): Int = height.coerceIn(minHeight, maxHeight)
fun Constraints.offset(horizontal: Int = 0, vertical: Int = 0): Constraints {
    fun add(v: Int, d: Int) = if (v == Constraints.Infinity) v else (v + d).coerceAtLeast(0)
    return Constraints(add(minWidth, horizontal), add(maxWidth, horizontal), add(minHeight, vertical), add(maxHeight, vertical))
}

// ---- Velocity ----

@JvmInline
value class Velocity(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())
    operator fun component1() = x
    operator fun component2() = y
    fun copy(x: Float = this.x, y: Float = this.y) = Velocity(x, y)
    operator fun minus(other: Velocity) = Velocity(x - other.x, y - other.y)
    operator fun plus(other: Velocity) = Velocity(x + other.x, y + other.y)
    operator fun unaryMinus() = Velocity(-x, -y)
    operator fun times(operand: Float) = Velocity(x * operand, y * operand)
    operator fun div(operand: Float) = Velocity(x / operand, y / operand)
    override fun toString() = "($x, $y) px/sec"

    companion object {
        val Zero = Velocity(0f, 0f)
    }
}

fun Velocity(x: Float, y: Float): Velocity = Velocity(packFloats(x, y))
