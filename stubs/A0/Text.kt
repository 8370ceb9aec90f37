// R8 names of Jetpack Compose's androidx.compose.ui.text (stand-in in stubs/androidx/compose/ui/text):
// E_2 TextStyle, y_2 SpanStyle and s_2 ParagraphStyle (subclasses carrying the fields the Java code
// reads, typed by their R8 names), g_2 AnnotatedString, d_2 AnnotatedString.Builder, C_2 TextMeasurer
// (with the R8-trimmed measure$default statics), B_2 TextLayoutResult, A_2 TextLayoutInput,
// m_2 MultiParagraph, D_2 TextRange statics, and the small ones. Java-made objects are subclasses
// of the real classes; real objects handed to Java go through of().
package A0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.DefaultColor
import androidx.compose.ui.text.DefaultFontSize
import androidx.compose.ui.text.DefaultLetterSpacing
import androidx.compose.ui.text.DefaultBackgroundColor
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit

private fun bit(mask: Int, i: Int) = mask and (1 shl i) != 0
private fun col(v: Long) = Color(v.toULong())
private fun unit(v: Long, mask: Int, i: Int) = if (bit(mask, i)) TextUnit.Unspecified else TextUnit(v)

/** PlatformTextStyle under its R8 name; of() hands a PlatformTextStyle on under this name. */
open class x @JvmOverloads constructor(spanStyle: PlatformSpanStyle? = null, paragraphStyle: PlatformParagraphStyle? = null) :
    PlatformTextStyle(spanStyle, paragraphStyle) {
    companion object {
        @JvmStatic fun of(style: PlatformTextStyle): x = style as? x ?: x(style.spanStyle, style.paragraphStyle)
    }
}

/** PlatformSpanStyle under its R8 name. */
interface w_2

/** PlatformParagraphStyle under its R8 name. */
interface v_2

/** SpanStyle with its members as fields a..p, typed by their R8 names. */
open class y_2(
    textForegroundStyle: L0.n_2, fontSize: Long, fontWeight: FontWeight?, fontStyle: F0.q_2?, fontSynthesis: F0.r_2?,
    fontFamily: F0.j_2?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: L0.a_2?,
    textGeometricTransform: L0.o_2?, localeList: H0.b_2?, background: Long, textDecoration: L0.j_2?, shadow: d0.H_2?,
    platformStyle: w_2?, drawStyle: f0.e_2?,
) : SpanStyle(textForegroundStyle as TextForegroundStyle, TextUnit(fontSize), fontWeight, fontStyle?.let { FontStyle(it.a) },
    fontSynthesis?.let { FontSynthesis(it.a) }, fontFamily as FontFamily?, fontFeatureSettings, TextUnit(letterSpacing),
    baselineShift?.let { BaselineShift(it.a) }, textGeometricTransform as TextGeometricTransform?, localeList as LocaleList?,
    col(background), textDecoration as TextDecoration?, shadow as Shadow?, platformStyle as PlatformSpanStyle?,
    drawStyle as DrawStyle?) {

    /** SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
     * baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow)$default. */
    constructor(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: F0.q_2?, fontSynthesis: F0.r_2?,
                fontFamily: F0.j_2?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: L0.a_2?,
                textGeometricTransform: L0.o_2?, localeList: H0.b_2?, background: Long, textDecoration: L0.j_2?,
                shadow: d0.H_2?, mask: Int) : this(
        TextForegroundStyle.from(if (bit(mask, 0)) Color.Unspecified else col(color)),
        if (bit(mask, 1)) TextUnit.Unspecified.packedValue else fontSize, fontWeight, fontStyle, fontSynthesis,
        fontFamily, fontFeatureSettings, if (bit(mask, 7)) TextUnit.Unspecified.packedValue else letterSpacing,
        baselineShift, textGeometricTransform, localeList,
        if (bit(mask, 11)) Color.Unspecified.value.toLong() else background, textDecoration, shadow, null, null)

    @JvmField val a: L0.n_2 = textForegroundStyle
    @JvmField val b: Long = fontSize
    @JvmField val c: F0.u_2? = fontWeight?.let { F0.u_2.of(it) }
    @JvmField val d: F0.q_2? = fontStyle
    @JvmField val e: F0.r_2? = fontSynthesis
    @JvmField val f: F0.j_2? = fontFamily
    @JvmField val g: String? = fontFeatureSettings
    @JvmField val h: Long = letterSpacing
    @JvmField val i: L0.a_2? = baselineShift
    @JvmField val j: L0.o_2? = textGeometricTransform
    @JvmField val k: H0.b_2? = localeList
    @JvmField val l: Long = background
    @JvmField val m: L0.j_2? = textDecoration
    @JvmField val n: d0.H_2? = shadow
    @JvmField val o: w_2? = platformStyle
    @JvmField val p: f0.e_2? = drawStyle

    companion object {
        /** [s] as a y_2. */
        @JvmStatic fun of(s: SpanStyle): y_2 = s as? y_2 ?: y_2(s.textForegroundStyle, s.fontSize.packedValue, s.fontWeight,
            s.fontStyle?.let { F0.q_2(it.value) }, s.fontSynthesis?.let { F0.r_2(it.value) }, s.fontFamily,
            s.fontFeatureSettings, s.letterSpacing.packedValue, s.baselineShift?.let { L0.a_2(it.multiplier) },
            s.textGeometricTransform, s.localeList, s.background.value.toLong(), s.textDecoration, s.shadow,
            s.platformStyle, s.drawStyle)
    }
}

/** ParagraphStyle with its members as fields a..i (value classes as ints/longs). */
open class s_2(
    textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: L0.p_2?, platformStyle: v_2?,
    lineHeightStyle: L0.g_2?, lineBreak: Int, hyphens: Int, textMotion: L0.q_2?,
) : ParagraphStyle(TextAlign(textAlign), TextDirection(textDirection), TextUnit(lineHeight), textIndent as TextIndent?,
    platformStyle as PlatformParagraphStyle?, lineHeightStyle as LineHeightStyle?, LineBreak(lineBreak), Hyphens(hyphens),
    textMotion as TextMotion?) {
    @JvmField val a: Int = textAlign
    @JvmField val b: Int = textDirection
    @JvmField val c: Long = lineHeight
    @JvmField val d: L0.p_2? = textIndent
    @JvmField val e: v_2? = platformStyle
    @JvmField val f: L0.g_2? = lineHeightStyle
    @JvmField val g: Int = lineBreak
    @JvmField val h: Int = hyphens
    @JvmField val i: L0.q_2? = textMotion

    companion object {
        @JvmStatic fun of(p: ParagraphStyle): s_2 = p as? s_2 ?: s_2(p.textAlign.value, p.textDirection.value,
            p.lineHeight.packedValue, p.textIndent, p.platformStyle, p.lineHeightStyle, p.lineBreak.mask, p.hyphens.value,
            p.textMotion)
    }
}

/** TextStyle with its span and paragraph styles as fields a and b. */
open class E_2(spanStyle: SpanStyle, paragraphStyle: ParagraphStyle, platformStyle: PlatformTextStyle?) :
    TextStyle(y_2.of(spanStyle), s_2.of(paragraphStyle), platformStyle) {

    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, platformStyle)$default. */
    constructor(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: F0.j_2?, letterSpacing: Long,
                lineHeight: Long, platformStyle: PlatformTextStyle?, mask: Int) : this(TextStyle(
        color = if (bit(mask, 0)) Color.Unspecified else col(color), fontSize = unit(fontSize, mask, 1),
        fontWeight = fontWeight, fontFamily = fontFamily as FontFamily?, letterSpacing = unit(letterSpacing, mask, 7),
        lineHeight = unit(lineHeight, mask, 17), platformStyle = platformStyle))

    private constructor(style: TextStyle) : this(style.spanStyle, style.paragraphStyle, style.platformStyle)

    @JvmField val a: y_2 = this.spanStyle as y_2
    @JvmField val b: s_2 = this.paragraphStyle as s_2
    /** platformStyle. */
    @JvmField val c: x? = this.platformStyle?.let { x.of(it) }

    /** getColor. */
    fun b(): Long = color.value.toLong()

    /** merge. */
    fun d(other: TextStyle?): E_2 = of(merge(other))

    companion object {
        @JvmField val d: E_2 = E_2(TextStyle.Default)

        /** [style] as an E_2. */
        @JvmStatic fun of(style: TextStyle): E_2 = style as? E_2 ?: E_2(style)

        /** copy(color, fontSize, fontWeight, fontFamily, letterSpacing, textDirection, lineHeight, ...)$default. */
        @JvmStatic fun a(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: F0.j_2?,
                         letterSpacing: Long, textDirection: Int, lineHeight: Long, x: Any?, y: Any?, mask: Int): E_2 =
            of(style.copy(
                color = if (bit(mask, 0)) style.color else col(color),
                fontSize = if (bit(mask, 1)) style.fontSize else TextUnit(fontSize),
                fontWeight = if (bit(mask, 2)) style.fontWeight else fontWeight,
                fontFamily = if (bit(mask, 5)) style.fontFamily else fontFamily as FontFamily?,
                letterSpacing = if (bit(mask, 7)) style.letterSpacing else TextUnit(letterSpacing),
                textDirection = if (bit(mask, 16)) style.textDirection else TextDirection(textDirection),
                lineHeight = if (bit(mask, 17)) style.lineHeight else TextUnit(lineHeight)))
    }
}

/** ParagraphStyleKt. */
object t_2 {
    @JvmField val a: Long = TextUnit.Unspecified.packedValue
}

/** SpanStyleKt: the defaults (fontSize a, letterSpacing b, background c, color d). */
object z_2 {
    @JvmField val a: Long = DefaultFontSize.packedValue
    @JvmField val b: Long = DefaultLetterSpacing.packedValue
    @JvmField val c: Long = DefaultBackgroundColor.value.toLong()
    @JvmField val d: Long = DefaultColor.value.toLong()
}

/** AnnotatedString, with its text as field a. */
open class g_2(text: String, spanStyles: List<AnnotatedString.Range<SpanStyle>>,
               paragraphStyles: List<AnnotatedString.Range<ParagraphStyle>>, annotations: List<AnnotatedString.Range<out Any>>) :
    AnnotatedString(text, spanStyles, paragraphStyles, annotations) {
    @JvmField val a: String = text

    override fun subSequence(startIndex: Int, endIndex: Int): g_2 = of(super.subSequence(startIndex, endIndex))

    companion object {
        @JvmStatic fun of(s: AnnotatedString): g_2 = s as? g_2 ?: g_2(s.text, s.spanStyles, s.paragraphStyles, s.annotationRanges)
    }
}

/** AnnotatedString.Builder with its R8-named calls. */
open class d_2 {
    val builder = AnnotatedString.Builder()
    /** append(String). */
    fun c(text: String) = builder.append(text)
    /** pushStyle(SpanStyle). */
    fun f(style: SpanStyle): Int = builder.pushStyle(style)
    /** pop(index). */
    fun e(index: Int) = builder.pop(index)
    /** addStyle(SpanStyle, start, end). */
    fun a(style: SpanStyle, start: Int, end: Int) = builder.addStyle(style, start, end)
    /** toAnnotatedString. */
    fun g(): g_2 = g_2.of(builder.toAnnotatedString())
}

/** TextRange statics over a packed range. */
object D_2 {
    @JvmStatic fun e(packed: Long): Int = TextRange(packed).min
    @JvmStatic fun d(packed: Long): Int = TextRange(packed).max
    @JvmStatic fun f(packed: Long): Boolean = TextRange(packed).reversed
}

/** Placeholder(width, height) (vertical alignment AboveBaseline). */
open class u_2(width: Long, height: Long) :
    Placeholder(TextUnit(width), TextUnit(height), PlaceholderVerticalAlign.AboveBaseline)

/** TextLayoutInput: its style as field b and overflow as field f. */
class A_2(val input: TextLayoutInput) {
    @JvmField val b: E_2 = E_2.of(input.style)
    @JvmField val f: Int = input.overflow.value
}

/** MultiParagraph: its line count as field f; painting does nothing. */
class m_2(val multiParagraph: MultiParagraph) {
    /**
     * Both paint methods below ignore every argument and draw nothing. In Compose,
     * MultiParagraph.paint draws the laid-out paragraphs onto the given canvas with the given
     * color or brush, shadow, decoration and draw style.
     */
    @JvmField val f: Int = multiParagraph.lineCount
    /** paint(canvas, color, shadow, decoration, drawStyle). */
    fun a(canvas: Any?, color: Long, shadow: Any?, decoration: Any?, drawStyle: Any?) {}
    /** paint(canvas, brush, alpha, shadow, decoration, drawStyle). */
    fun b(canvas: Any?, brush: Any?, alpha: Float, shadow: Any?, decoration: Any?, drawStyle: Any?) {}
}

/** TextLayoutResult with its input (a_3), paragraphs (b) and size (c) as fields. */
open class B_2(layoutInput: TextLayoutInput, multiParagraph: MultiParagraph, size: Long) :
    TextLayoutResult(layoutInput, multiParagraph, androidx.compose.ui.unit.IntSize(size)) {
    @JvmField val a_3: A_2 = A_2(layoutInput)
    @JvmField val b: m_2 = m_2(multiParagraph)
    @JvmField val c: Long = size

    /** getDidOverflowHeight. */
    fun d(): Boolean = didOverflowHeight
    /** getHasVisualOverflow. */
    fun e(): Boolean = hasVisualOverflow
    /** getSize, packed. */
    fun p(): Long = c
    /** getLineEnd(lineIndex, visibleEnd). */
    fun g(lineIndex: Int, visibleEnd: Boolean): Int = getLineEnd(lineIndex, visibleEnd)

    companion object {
        @JvmStatic fun of(r: TextLayoutResult): B_2 = r as? B_2 ?: B_2(r.layoutInput, r.multiParagraph, r.size.packedValue)
    }
}

/** TextMeasurer with the R8-trimmed measure$default statics. */
open class C_2(resolver: FontFamily.Resolver, density: Density, layoutDirection: LayoutDirection) :
    app.core.TextMeasurer(resolver, density, layoutDirection) {
    companion object {
        /** measure(text: String, style, maxLines, constraints)$default. */
        @JvmStatic fun a(measurer: TextMeasurer, text: String, style: TextStyle?, maxLines: Int, constraints: Long, mask: Int): B_2 =
            B_2.of(measurer.measure(text, if (bit(mask, 1) || style == null) TextStyle.Default else style,
                maxLines = if (bit(mask, 4)) Int.MAX_VALUE else maxLines,
                constraints = if (bit(mask, 5)) Constraints() else Constraints(constraints)))

        /** measure(text: AnnotatedString, style, overflow, softWrap, maxLines, constraints, layoutDirection, density,
         * fontFamilyResolver)$default. */
        @JvmStatic fun b(measurer: TextMeasurer, text: AnnotatedString, style: TextStyle?, overflow: Int, softWrap: Boolean,
                         maxLines: Int, constraints: Long, layoutDirection: LayoutDirection?, density: M0.b_2?,
                         resolver: FontFamily.Resolver?, mask: Int): B_2 {
            // This stub never passes the layoutDirection, density and resolver arguments to
            // measure, so layout always uses the measurer's own defaults. Compose's
            // TextMeasurer.measure uses those three arguments when a caller supplies them, and
            // falls back to the measurer's defaults only when they are left out.
            val r = measurer.measure(text, if (bit(mask, 1) || style == null) TextStyle.Default else style,
                overflow = if (bit(mask, 2)) TextOverflow.Clip else TextOverflow(overflow),
                softWrap = if (bit(mask, 3)) true else softWrap,
                maxLines = if (bit(mask, 4)) Int.MAX_VALUE else maxLines,
                constraints = if (bit(mask, 6)) Constraints() else Constraints(constraints))
            return B_2.of(r)
        }

        /** [m] as a C_2. */
        @JvmStatic fun of(m: TextMeasurer): C_2 = m as? C_2 ?: C_2(m.fontFamilyResolver, m.density, m.layoutDirection)
    }
}
