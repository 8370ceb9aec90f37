// Stand-in for Jetpack Compose's androidx.compose.ui.text.style (TextAlign, TextDecoration,
// TextOverflow, TextDirection, ResolvedTextDirection, LineHeightStyle, LineBreak, Hyphens,
// BaselineShift, TextIndent, TextGeometricTransform, TextMotion, TextForegroundStyle): plain values.
package androidx.compose.ui.text.style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@JvmInline
value class TextAlign(val value: Int) {
    /**
     * Every value other than the six named ones prints as Unspecified here; Compose keeps that
     * name for Unspecified and prints other values as Invalid.
     */
    override fun toString() = when (value) {
        1 -> "Left"; 2 -> "Right"; 3 -> "Center"; 4 -> "Justify"; 5 -> "Start"; 6 -> "End"; else -> "Unspecified"
    }

    companion object {
        val Left = TextAlign(1); val Right = TextAlign(2); val Center = TextAlign(3); val Justify = TextAlign(4)
        val Start = TextAlign(5); val End = TextAlign(6); val Unspecified = TextAlign(Int.MIN_VALUE)
        fun values(): List<TextAlign> = listOf(Left, Right, Center, Justify, Start, End)
    }
}

@JvmInline
value class TextDirection(val value: Int) {
    companion object {
        val Ltr = TextDirection(1); val Rtl = TextDirection(2); val Content = TextDirection(3)
        val ContentOrLtr = TextDirection(4); val ContentOrRtl = TextDirection(5)
        val Unspecified = TextDirection(Int.MIN_VALUE)
    }
}

enum class ResolvedTextDirection : L0.h_2 { Ltr, Rtl }

@JvmInline
value class TextOverflow(val value: Int) {
    /**
     * StartEllipsis and MiddleEllipsis print as Invalid here, though Compose prints their names.
     */
    override fun toString() = when (value) { 1 -> "Clip"; 2 -> "Ellipsis"; 3 -> "Visible"; else -> "Invalid" }

    companion object {
        val Clip = TextOverflow(1); val Ellipsis = TextOverflow(2); val Visible = TextOverflow(3)
        val StartEllipsis = TextOverflow(4); val MiddleEllipsis = TextOverflow(5)
    }
}

open class TextDecoration(val mask: Int) : L0.j_2 {
    operator fun plus(decoration: TextDecoration): TextDecoration = TextDecoration(mask or decoration.mask)
    operator fun contains(other: TextDecoration): Boolean = (mask or other.mask) == mask
    override fun equals(other: Any?) = other is TextDecoration && mask == other.mask
    override fun hashCode() = mask
    /**
     * A combined mask prints as its number here, such as TextDecoration.combine(3), where Compose
     * lists the names of the combined decorations.
     */
    override fun toString() = when (mask) { 0 -> "TextDecoration.None"; 1 -> "TextDecoration.Underline"
        2 -> "TextDecoration.LineThrough"; else -> "TextDecoration.combine($mask)" }

    companion object {
        @JvmStatic val None: TextDecoration = TextDecoration(0)
        @JvmStatic val Underline: TextDecoration = TextDecoration(1)
        @JvmStatic val LineThrough: TextDecoration = TextDecoration(2)
        fun combine(decorations: List<TextDecoration>): TextDecoration =
            TextDecoration(decorations.fold(0) { acc, d -> acc or d.mask })
    }
}

class LineHeightStyle(val alignment: Alignment, val trim: Trim) : L0.g_2 {
    @JvmInline value class Alignment(val topRatio: Float) {
        companion object {
            val Top = Alignment(0f); val Center = Alignment(0.5f); val Proportional = Alignment(-1f); val Bottom = Alignment(1f)
        }
    }
    @JvmInline value class Trim(val value: Int) {
        companion object {
            val FirstLineTop = Trim(1); val LastLineBottom = Trim(16); val Both = Trim(17); val None = Trim(0)
        }
    }
    override fun equals(other: Any?) = other is LineHeightStyle && alignment == other.alignment && trim == other.trim
    override fun hashCode() = alignment.hashCode() * 31 + trim.hashCode()

    companion object {
        val Default = LineHeightStyle(Alignment.Proportional, Trim.Both)
    }
}

@JvmInline
value class LineBreak(val mask: Int) {
    companion object {
        val Simple = LineBreak(0x010101)
        val Heading = LineBreak(0x010302)
        val Paragraph = LineBreak(0x020303)
        val Unspecified = LineBreak(0)
    }
}

@JvmInline
value class Hyphens(val value: Int) {
    companion object { val None = Hyphens(1); val Auto = Hyphens(2); val Unspecified = Hyphens(Int.MIN_VALUE) }
}

@JvmInline
value class BaselineShift(val multiplier: Float) {
    companion object {
        val Superscript = BaselineShift(0.5f); val Subscript = BaselineShift(-0.5f); val None = BaselineShift(0f)
        val Unspecified = BaselineShift(Float.NaN)
    }
}

open class TextIndent(val firstLine: TextUnit = 0.sp, val restLine: TextUnit = 0.sp) : L0.p_2 {
    override fun equals(other: Any?) = other is TextIndent && firstLine == other.firstLine && restLine == other.restLine
    override fun hashCode() = firstLine.hashCode() * 31 + restLine.hashCode()

    companion object {
        @JvmStatic val None: TextIndent = TextIndent()
    }
}

open class TextGeometricTransform(val scaleX: Float = 1.0f, val skewX: Float = 0f) : L0.o_2 {
    override fun equals(other: Any?) = other is TextGeometricTransform && scaleX == other.scaleX && skewX == other.skewX
    override fun hashCode() = scaleX.hashCode() * 31 + skewX.hashCode()

    companion object {
        @JvmStatic val None: TextGeometricTransform = TextGeometricTransform()
    }
}

open class TextMotion internal constructor(internal val linearity: Int, internal val subpixelTextPositioning: Boolean) : L0.q_2 {
    override fun equals(other: Any?) = other is TextMotion && linearity == other.linearity &&
        subpixelTextPositioning == other.subpixelTextPositioning
    override fun hashCode() = linearity * 31 + subpixelTextPositioning.hashCode()

    companion object {
        @JvmStatic val Static: TextMotion = TextMotion(2, false)
        @JvmStatic val Animated: TextMotion = TextMotion(3, true)
    }
}

/** What text is painted with: a colour, a brush, or nothing given. */
interface TextForegroundStyle : L0.n_2 {
    val color: Color
    val brush: Brush?
    val alpha: Float
    override fun b(): Long = color.value.toLong()
    override fun c(): Float = alpha
    override fun e(): d0.n_2? = brush

    /**
     * Any specified other wins here, so a BrushStyle merged with a ColorStyle becomes the colour;
     * Compose keeps the brush in that case, and when both are brushes it keeps this alpha if the
     * other's is NaN.
     */
    fun merge(other: TextForegroundStyle): TextForegroundStyle =
        if (other != Unspecified) other else this

    fun takeOrElse(other: () -> TextForegroundStyle): TextForegroundStyle = if (this != Unspecified) this else other()

    object Unspecified : TextForegroundStyle, L0.l_2 {
        override val color: Color get() = Color.Unspecified
        override val brush: Brush? get() = null
        override val alpha: Float get() = Float.NaN
    }

    companion object {
        fun from(color: Color): TextForegroundStyle = if (color != Color.Unspecified) ColorStyle(color) else Unspecified
        fun from(brush: Brush?, alpha: Float): TextForegroundStyle = when (brush) {
            null -> Unspecified
            is SolidColor -> from(brush.value.let { if (alpha.isNaN() || alpha >= 1f) it else it.copy(alpha = it.alpha * alpha) })
            is ShaderBrush -> BrushStyle(brush, alpha)
            else -> Unspecified
        }
    }
}

open class ColorStyle(val value: Color) : TextForegroundStyle {
    override val color: Color get() = value
    override val brush: Brush? get() = null
    override val alpha: Float get() = value.alpha
    override fun equals(other: Any?) = other is ColorStyle && value == other.value
    override fun hashCode() = value.hashCode()
}

open class BrushStyle(val value: ShaderBrush, override val alpha: Float) : TextForegroundStyle {
    override val color: Color get() = Color.Unspecified
    override val brush: Brush get() = value
    override fun equals(other: Any?) = other is BrushStyle && value == other.value && alpha == other.alpha
    override fun hashCode() = value.hashCode() * 31 + alpha.hashCode()
}
