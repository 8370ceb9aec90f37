// Stand-in for Jetpack Compose's androidx.compose.ui.graphics.Color and ColorKt: an sRGB color packed
// as in Compose (ARGB in the upper 32 bits of a ULong; Java code sees it as a long), with real
// colour math (copy, lerp, luminance, compositeOver, toArgb).
package androidx.compose.ui.graphics

import kotlin.math.pow
import kotlin.math.roundToInt

@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((value shr 56).toInt() and 0xFF) / 255f
    val red: Float get() = ((value shr 48).toInt() and 0xFF) / 255f
    val green: Float get() = ((value shr 40).toInt() and 0xFF) / 255f
    val blue: Float get() = ((value shr 32).toInt() and 0xFF) / 255f
    operator fun component1() = red
    operator fun component2() = green
    operator fun component3() = blue
    operator fun component4() = alpha
    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)
    override fun toString() = if (this == Unspecified) "Color.Unspecified" else "Color($red, $green, $blue, $alpha, sRGB)"

    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Cyan = Color(0xFF00FFFF)
        val Magenta = Color(0xFFFF00FF)
        val Transparent = Color(0x00000000)
        /** As in Compose: all zero, in the "unspecified" colour space (id 16). */
        val Unspecified = Color(16UL)
    }
}

fun Color(color: Int): Color = Color((color.toULong() and 0xFFFFFFFFUL) shl 32)
fun Color(color: Long): Color = Color((color.toULong() and 0xFFFFFFFFUL) shl 32)
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(((alpha and 0xFF) shl 24) or ((red and 0xFF) shl 16) or ((green and 0xFF) shl 8) or (blue and 0xFF))
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color =
    Color((red.coerceIn(0f, 1f) * 255f).roundToInt(), (green.coerceIn(0f, 1f) * 255f).roundToInt(),
        (blue.coerceIn(0f, 1f) * 255f).roundToInt(), (alpha.coerceIn(0f, 1f) * 255f).roundToInt())

fun Color.toArgb(): Int = (value shr 32).toInt()
val Color.isSpecified: Boolean get() = value != Color.Unspecified.value
val Color.isUnspecified: Boolean get() = value == Color.Unspecified.value
inline fun Color.takeOrElse(block: () -> Color): Color = if (isSpecified) this else block()

fun lerp(start: Color, stop: Color, fraction: Float): Color {
    fun l(a: Float, b: Float) = a + (b - a) * fraction
    return Color(l(start.red, stop.red), l(start.green, stop.green), l(start.blue, stop.blue), l(start.alpha, stop.alpha))
}

fun Color.compositeOver(background: Color): Color {
    val fg = alpha
    val bg = background.alpha
    val a = fg + bg * (1f - fg)
    fun c(f: Float, b: Float) = if (a == 0f) 0f else (f * fg + b * bg * (1f - fg)) / a
    return Color(c(red, background.red), c(green, background.green), c(blue, background.blue), a)
}

fun Color.luminance(): Float {
    fun lin(c: Float) = if (c <= 0.04045f) c / 12.92f else ((c + 0.055f) / 1.055f).toDouble().pow(2.4).toFloat()
    return (0.2126f * lin(red) + 0.7152f * lin(green) + 0.0722f * lin(blue)).coerceIn(0f, 1f)
}

/** Reads a colour that may come boxed under another name (Java code boxes colours as its own class). */
internal fun anyToColor(any: Any?): Color = when (any) {
    is Color -> any
    is Long -> Color(any.toULong())
    is ColorBox -> Color(any.packedColor().toULong())
    else -> Color.Unspecified
}

/** anyToColor for the R8-named classes. */
fun anyToColorPublic(any: Any?): Color = anyToColor(any)

/** A boxed colour under another class name: gives its packed value. */
interface ColorBox {
    fun packedColor(): Long
}
