// Stand-in for Jetpack Compose's androidx.compose.ui.text TextMeasurer, TextLayoutInput,
// TextLayoutResult, MultiParagraph and rememberTextMeasurer. Text is measured by a plain
// approximation (each character is about 0.55 em wide, lines are wrapped at spaces to the width
// given, a line is the line height or 1.2 em high); painting does nothing.
package androidx.compose.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.isSpecified
import kotlin.math.ceil

class TextLayoutInput(
    val text: AnnotatedString,
    val style: TextStyle,
    val placeholders: List<AnnotatedString.Range<Placeholder>>,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: TextOverflow,
    val density: Density,
    val layoutDirection: LayoutDirection,
    val fontFamilyResolver: FontFamily.Resolver,
    val constraints: Constraints,
) {
    /**
     * Equality ignores placeholders and fontFamilyResolver, and hashCode uses only text, style and
     * constraints. Jetpack Compose's TextLayoutInput also compares placeholders and the font
     * family resolver.
     */
    override fun equals(other: Any?) = other is TextLayoutInput && text == other.text && style == other.style &&
        maxLines == other.maxLines && softWrap == other.softWrap && overflow == other.overflow &&
        density == other.density && layoutDirection == other.layoutDirection && constraints == other.constraints
    override fun hashCode() = (text.hashCode() * 31 + style.hashCode()) * 31 + constraints.hashCode()
}

/** The laid-out lines of a text: start offsets, widths and the line height, in pixels. */
class MultiParagraph internal constructor(
    val text: String,
    internal val lineStarts: IntArray,
    internal val lineEnds: IntArray,
    internal val lineWidths: FloatArray,
    internal val lineHeightPx: Float,
    val didExceedMaxLines: Boolean,
    val charWidth: Float,
) {
    val lineCount: Int get() = lineStarts.size
    val width: Float get() = lineWidths.maxOrNull() ?: 0f
    val height: Float get() = lineCount * lineHeightPx
    /**
     * The baselines are fixed at 0.8 of a line height from each line's top, not read from font
     * metrics as in Jetpack Compose.
     */
    val firstBaseline: Float get() = lineHeightPx * 0.8f
    val lastBaseline: Float get() = (lineCount - 1) * lineHeightPx + lineHeightPx * 0.8f

    fun getLineStart(lineIndex: Int): Int = lineStarts[lineIndex]
    fun getLineEnd(lineIndex: Int, visibleEnd: Boolean = false): Int {
        val end = lineEnds[lineIndex]
        return if (visibleEnd) { var e = end; while (e > lineStarts[lineIndex] && text[e - 1].isWhitespace()) e--; e } else end
    }
    fun getLineTop(lineIndex: Int): Float = lineIndex * lineHeightPx
    fun getLineBottom(lineIndex: Int): Float = (lineIndex + 1) * lineHeightPx
    /**
     * Every line starts at x = 0 here, whatever the text alignment or layout direction. Jetpack
     * Compose shifts the line left edge for alignment and right-to-left text.
     */
    fun getLineLeft(lineIndex: Int): Float = 0f
    fun getLineRight(lineIndex: Int): Float = lineWidths[lineIndex]
    fun getLineWidth(lineIndex: Int): Float = lineWidths[lineIndex]
    fun getLineForOffset(offset: Int): Int {
        for (i in lineStarts.indices) if (offset < lineEnds[i]) return i
        return (lineCount - 1).coerceAtLeast(0)
    }
    fun getLineForVerticalPosition(vertical: Float): Int = (vertical / lineHeightPx).toInt().coerceIn(0, (lineCount - 1).coerceAtLeast(0))
    fun getOffsetForPosition(position: Offset): Int {
        val line = getLineForVerticalPosition(position.y)
        if (lineCount == 0) return 0
        val inLine = if (charWidth <= 0f) 0 else (position.x / charWidth).toInt()
        return (lineStarts[line] + inLine).coerceIn(lineStarts[line], lineEnds[line])
    }
    /**
     * usePrimaryDirection is ignored, and the position is the character count from the line start
     * times the fixed charWidth. For example, offset 7 on a line starting at 4, with charWidth 10,
     * gives 30.
     */
    fun getHorizontalPosition(offset: Int, usePrimaryDirection: Boolean): Float {
        val line = getLineForOffset(offset)
        return if (lineCount == 0) 0f else (offset - lineStarts[line]) * charWidth
    }
    fun getCursorRect(offset: Int): Rect {
        val line = getLineForOffset(offset)
        val x = getHorizontalPosition(offset, true)
        return Rect(x, getLineTop(line), x, getLineBottom(line))
    }
    fun getBoundingBox(offset: Int): Rect {
        val line = getLineForOffset(offset)
        val x = getHorizontalPosition(offset, true)
        return Rect(x, getLineTop(line), x + charWidth, getLineBottom(line))
    }

    fun paint(canvas: Canvas, color: Color = Color.Unspecified, shadow: Shadow? = null,
              decoration: TextDecoration? = null, drawStyle: DrawStyle? = null, blendMode: Int = 3) {}
    fun paint(canvas: Canvas, brush: Brush, alpha: Float = Float.NaN, shadow: Shadow? = null,
              decoration: TextDecoration? = null, drawStyle: DrawStyle? = null, blendMode: Int = 3) {}
}

open class TextLayoutResult(val layoutInput: TextLayoutInput, val multiParagraph: MultiParagraph, val size: IntSize) {
    val firstBaseline: Float get() = multiParagraph.firstBaseline
    val lastBaseline: Float get() = multiParagraph.lastBaseline
    val didOverflowHeight: Boolean get() = multiParagraph.didExceedMaxLines || size.height < multiParagraph.height
    val didOverflowWidth: Boolean get() = size.width < multiParagraph.width
    val hasVisualOverflow: Boolean get() = didOverflowWidth || didOverflowHeight
    val lineCount: Int get() = multiParagraph.lineCount

    fun getLineStart(lineIndex: Int): Int = multiParagraph.getLineStart(lineIndex)
    fun getLineEnd(lineIndex: Int, visibleEnd: Boolean = false): Int = multiParagraph.getLineEnd(lineIndex, visibleEnd)
    fun getLineTop(lineIndex: Int): Float = multiParagraph.getLineTop(lineIndex)
    fun getLineBottom(lineIndex: Int): Float = multiParagraph.getLineBottom(lineIndex)
    fun getLineLeft(lineIndex: Int): Float = multiParagraph.getLineLeft(lineIndex)
    fun getLineRight(lineIndex: Int): Float = multiParagraph.getLineRight(lineIndex)
    fun getLineForOffset(offset: Int): Int = multiParagraph.getLineForOffset(offset)
    fun getLineForVerticalPosition(vertical: Float): Int = multiParagraph.getLineForVerticalPosition(vertical)
    fun getOffsetForPosition(position: Offset): Int = multiParagraph.getOffsetForPosition(position)
    fun getHorizontalPosition(offset: Int, usePrimaryDirection: Boolean): Float =
        multiParagraph.getHorizontalPosition(offset, usePrimaryDirection)
    fun getCursorRect(offset: Int): Rect = multiParagraph.getCursorRect(offset)
    fun getBoundingBox(offset: Int): Rect = multiParagraph.getBoundingBox(offset)
    fun isLineEllipsized(lineIndex: Int): Boolean =
        layoutInput.overflow == TextOverflow.Ellipsis && lineIndex == lineCount - 1 && multiParagraph.didExceedMaxLines

    fun copy(layoutInput: TextLayoutInput = this.layoutInput, size: IntSize = this.size) =
        TextLayoutResult(layoutInput, multiParagraph, size)
}

/** Lays out [text] by the plain approximation. */
internal fun layoutText(input: TextLayoutInput): TextLayoutResult {
    val density = input.density
    val style = input.style
    val fontSizePx = with(density) { if (style.fontSize.isSpecified) style.fontSize.toPx() else 14f * density.density * density.fontScale }
    // Letter spacing given in em is dropped to 0 here; only sp letter spacing widens the
    // characters. Jetpack Compose applies em letter spacing as a multiple of the font size.
    val letterPx = with(density) { if (style.letterSpacing.isSpecified && style.letterSpacing.isSp) style.letterSpacing.toPx() else 0f }
    val charWidth = fontSizePx * 0.55f + letterPx
    val lineHeightPx = with(density) {
        if (style.lineHeight.isSpecified) (if (style.lineHeight.isSp) style.lineHeight.toPx() else style.lineHeight.value * fontSizePx)
        else fontSizePx * 1.2f
    }
    val c = input.constraints
    val maxWidth = if (c.hasBoundedWidth && input.softWrap) c.maxWidth.toFloat() else Float.POSITIVE_INFINITY
    val text = input.text.text
    val starts = ArrayList<Int>(); val ends = ArrayList<Int>(); val widths = ArrayList<Float>()
    var lineStart = 0
    var i = 0
    var lastSpace = -1
    while (i <= text.length) {
        if (i == text.length || text[i] == '\n') {
            starts.add(lineStart); ends.add(if (i < text.length) i + 1 else i); widths.add((i - lineStart) * charWidth)
            lineStart = i + 1; lastSpace = -1
            if (i == text.length) break
            i++
            continue
        }
        if (text[i] == ' ') lastSpace = i
        if ((i + 1 - lineStart) * charWidth > maxWidth && i > lineStart) {
            val breakAt = if (lastSpace > lineStart) lastSpace + 1 else i
            starts.add(lineStart); ends.add(breakAt); widths.add((breakAt - lineStart) * charWidth)
            lineStart = breakAt; lastSpace = -1
            i = breakAt
            continue
        }
        i++
    }
    if (text.isNotEmpty() && text.last() == '\n' && starts.isNotEmpty()) {
        // a trailing newline opens an empty last line, as in Android's layouts
        starts.add(text.length); ends.add(text.length); widths.add(0f)
    }
    if (starts.isEmpty()) { starts.add(0); ends.add(0); widths.add(0f) }
    val exceeded = starts.size > input.maxLines
    val kept = minOf(starts.size, input.maxLines.coerceAtLeast(1))
    val mp = MultiParagraph(text, starts.take(kept).toIntArray(), ends.take(kept).toIntArray(),
        widths.take(kept).map { kotlin.math.min(it, maxWidth) }.toFloatArray(), lineHeightPx, exceeded, charWidth)
    val w = ceil(mp.width).toInt().coerceIn(c.minWidth, c.maxWidth)
    val h = ceil(mp.height).toInt().coerceIn(c.minHeight, c.maxHeight)
    return TextLayoutResult(input, mp, IntSize(w, h))
}

open class TextMeasurer(
    private val defaultFontFamilyResolver: FontFamily.Resolver,
    private val defaultDensity: Density,
    private val defaultLayoutDirection: LayoutDirection,
    private val cacheSize: Int = 8,
) {
    val fontFamilyResolver: FontFamily.Resolver get() = defaultFontFamilyResolver
    val density: Density get() = defaultDensity
    val layoutDirection: LayoutDirection get() = defaultLayoutDirection

    /**
     * Every call lays the text out anew: cacheSize and skipCache are ignored, and so are
     * placeholders and layoutDirection. Jetpack Compose's TextMeasurer keeps a cache of recent
     * results unless skipCache is set.
     */
    fun measure(
        text: AnnotatedString,
        style: TextStyle = TextStyle.Default,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        placeholders: List<AnnotatedString.Range<Placeholder>> = emptyList(),
        constraints: Constraints = Constraints(),
        layoutDirection: LayoutDirection = defaultLayoutDirection,
        density: Density = defaultDensity,
        fontFamilyResolver: FontFamily.Resolver = defaultFontFamilyResolver,
        skipCache: Boolean = false,
    ): TextLayoutResult = layoutText(TextLayoutInput(text, style, placeholders, maxLines, softWrap, overflow, density,
        layoutDirection, fontFamilyResolver, constraints))

    fun measure(
        text: String,
        style: TextStyle = TextStyle.Default,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        constraints: Constraints = Constraints(),
        layoutDirection: LayoutDirection = defaultLayoutDirection,
        density: Density = defaultDensity,
        fontFamilyResolver: FontFamily.Resolver = defaultFontFamilyResolver,
        skipCache: Boolean = false,
    ): TextLayoutResult = measure(AnnotatedString(text), style, overflow, softWrap, maxLines, emptyList(), constraints,
        layoutDirection, density, fontFamilyResolver, skipCache)
}

@Composable
fun rememberTextMeasurer(cacheSize: Int = 8): TextMeasurer {
    val resolver = LocalFontFamilyResolver.current
    val density = LocalDensity.current
    val direction = LocalLayoutDirection.current
    return remember(resolver, density, direction, cacheSize) { TextMeasurer(resolver, density, direction, cacheSize) }
}

/** TextPainterKt.drawText(textLayoutResult, color, topLeft, alpha): nothing is drawn here. */
fun androidx.compose.ui.graphics.drawscope.DrawScope.drawText(
    textLayoutResult: TextLayoutResult,
    color: Color = Color.Unspecified,
    topLeft: Offset = Offset.Zero,
    alpha: Float = Float.NaN,
) {
}
