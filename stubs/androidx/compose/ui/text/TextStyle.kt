// Stand-in for Jetpack Compose's androidx.compose.ui.text TextStyle, SpanStyle, ParagraphStyle,
// PlatformTextStyle/PlatformSpanStyle/PlatformParagraphStyle: plain style values with Compose's
// merge rules (a later style's given values win).
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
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
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

open class PlatformSpanStyle : A0.w_2 {
    open fun merge(other: PlatformSpanStyle?): PlatformSpanStyle = other ?: this
    companion object { val Default = PlatformSpanStyle() }
}

open class PlatformParagraphStyle(val includeFontPadding: Boolean = false) : A0.v_2 {
    open fun merge(other: PlatformParagraphStyle?): PlatformParagraphStyle = other ?: this
    override fun equals(other: Any?) = other is PlatformParagraphStyle && includeFontPadding == other.includeFontPadding
    override fun hashCode() = includeFontPadding.hashCode()
    companion object { val Default = PlatformParagraphStyle() }
}

open class PlatformTextStyle(val spanStyle: PlatformSpanStyle?, val paragraphStyle: PlatformParagraphStyle?) {
    constructor(includeFontPadding: Boolean = false) : this(null, PlatformParagraphStyle(includeFontPadding))
    override fun equals(other: Any?) = other is PlatformTextStyle && spanStyle == other.spanStyle &&
        paragraphStyle == other.paragraphStyle
    override fun hashCode() = (spanStyle?.hashCode() ?: 0) * 31 + (paragraphStyle?.hashCode() ?: 0)
}

open class SpanStyle(
    val textForegroundStyle: TextForegroundStyle,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontSynthesis: FontSynthesis? = null,
    val fontFamily: FontFamily? = null,
    val fontFeatureSettings: String? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val baselineShift: BaselineShift? = null,
    val textGeometricTransform: TextGeometricTransform? = null,
    val localeList: LocaleList? = null,
    val background: Color = Color.Unspecified,
    val textDecoration: TextDecoration? = null,
    val shadow: Shadow? = null,
    val platformStyle: PlatformSpanStyle? = null,
    val drawStyle: DrawStyle? = null,
) {
    constructor(
        color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null,
        fontStyle: FontStyle? = null, fontSynthesis: FontSynthesis? = null, fontFamily: FontFamily? = null,
        fontFeatureSettings: String? = null, letterSpacing: TextUnit = TextUnit.Unspecified,
        baselineShift: BaselineShift? = null, textGeometricTransform: TextGeometricTransform? = null,
        localeList: LocaleList? = null, background: Color = Color.Unspecified, textDecoration: TextDecoration? = null,
        shadow: Shadow? = null, platformStyle: PlatformSpanStyle? = null, drawStyle: DrawStyle? = null,
    ) : this(TextForegroundStyle.from(color), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
        fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background,
        textDecoration, shadow, platformStyle, drawStyle)

    constructor(
        brush: Brush?, alpha: Float = Float.NaN, fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null,
        fontStyle: FontStyle? = null, fontSynthesis: FontSynthesis? = null, fontFamily: FontFamily? = null,
        fontFeatureSettings: String? = null, letterSpacing: TextUnit = TextUnit.Unspecified,
        baselineShift: BaselineShift? = null, textGeometricTransform: TextGeometricTransform? = null,
        localeList: LocaleList? = null, background: Color = Color.Unspecified, textDecoration: TextDecoration? = null,
        shadow: Shadow? = null, platformStyle: PlatformSpanStyle? = null, drawStyle: DrawStyle? = null,
    ) : this(TextForegroundStyle.from(brush, alpha), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
        fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background,
        textDecoration, shadow, platformStyle, drawStyle)

    val color: Color get() = textForegroundStyle.color
    val brush: Brush? get() = textForegroundStyle.brush
    val alpha: Float get() = textForegroundStyle.alpha

    fun merge(other: SpanStyle? = null): SpanStyle {
        if (other == null) return this
        return SpanStyle(
            textForegroundStyle.merge(other.textForegroundStyle),
            if (other.fontSize.isSpecified) other.fontSize else fontSize,
            other.fontWeight ?: fontWeight, other.fontStyle ?: fontStyle, other.fontSynthesis ?: fontSynthesis,
            other.fontFamily ?: fontFamily, other.fontFeatureSettings ?: fontFeatureSettings,
            if (other.letterSpacing.isSpecified) other.letterSpacing else letterSpacing,
            other.baselineShift ?: baselineShift, other.textGeometricTransform ?: textGeometricTransform,
            other.localeList ?: localeList, if (other.background != Color.Unspecified) other.background else background,
            other.textDecoration ?: textDecoration, other.shadow ?: shadow,
            other.platformStyle ?: platformStyle, other.drawStyle ?: drawStyle)
    }

    operator fun plus(other: SpanStyle): SpanStyle = merge(other)

    fun copy(color: Color = this.color, fontSize: TextUnit = this.fontSize, fontWeight: FontWeight? = this.fontWeight,
             fontStyle: FontStyle? = this.fontStyle, fontSynthesis: FontSynthesis? = this.fontSynthesis,
             fontFamily: FontFamily? = this.fontFamily, fontFeatureSettings: String? = this.fontFeatureSettings,
             letterSpacing: TextUnit = this.letterSpacing, baselineShift: BaselineShift? = this.baselineShift,
             textGeometricTransform: TextGeometricTransform? = this.textGeometricTransform,
             localeList: LocaleList? = this.localeList, background: Color = this.background,
             textDecoration: TextDecoration? = this.textDecoration, shadow: Shadow? = this.shadow,
             platformStyle: PlatformSpanStyle? = this.platformStyle, drawStyle: DrawStyle? = this.drawStyle): SpanStyle =
        SpanStyle(if (color == this.color) textForegroundStyle else TextForegroundStyle.from(color), fontSize, fontWeight,
            fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
            textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle)

    override fun equals(other: Any?): Boolean = other is SpanStyle && textForegroundStyle == other.textForegroundStyle &&
        fontSize == other.fontSize && fontWeight == other.fontWeight && fontStyle == other.fontStyle &&
        fontSynthesis == other.fontSynthesis && fontFamily == other.fontFamily &&
        fontFeatureSettings == other.fontFeatureSettings && letterSpacing == other.letterSpacing &&
        baselineShift == other.baselineShift && textGeometricTransform == other.textGeometricTransform &&
        localeList == other.localeList && background == other.background && textDecoration == other.textDecoration &&
        shadow == other.shadow && platformStyle == other.platformStyle && drawStyle == other.drawStyle

    override fun hashCode(): Int = listOf(textForegroundStyle, fontSize, fontWeight, fontStyle, fontFamily,
        letterSpacing, background, textDecoration).hashCode()

    /**
     * Only four fields are printed here. Jetpack Compose's SpanStyle.toString lists every field.
     */
    override fun toString() = "SpanStyle(color=$color, fontSize=$fontSize, fontWeight=$fontWeight, fontFamily=$fontFamily)"
}

/**
 * Jetpack Compose checks that a specified lineHeight is not negative and throws if it is; this
 * stub accepts any value.
 */
open class ParagraphStyle(
    val textAlign: TextAlign = TextAlign.Unspecified,
    val textDirection: TextDirection = TextDirection.Unspecified,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val textIndent: TextIndent? = null,
    val platformStyle: PlatformParagraphStyle? = null,
    val lineHeightStyle: LineHeightStyle? = null,
    val lineBreak: LineBreak = LineBreak.Unspecified,
    val hyphens: Hyphens = Hyphens.Unspecified,
    val textMotion: TextMotion? = null,
) {
    fun merge(other: ParagraphStyle? = null): ParagraphStyle {
        if (other == null) return this
        return ParagraphStyle(
            if (other.textAlign != TextAlign.Unspecified) other.textAlign else textAlign,
            if (other.textDirection != TextDirection.Unspecified) other.textDirection else textDirection,
            if (other.lineHeight.isSpecified) other.lineHeight else lineHeight,
            other.textIndent ?: textIndent, other.platformStyle ?: platformStyle,
            other.lineHeightStyle ?: lineHeightStyle,
            if (other.lineBreak != LineBreak.Unspecified) other.lineBreak else lineBreak,
            if (other.hyphens != Hyphens.Unspecified) other.hyphens else hyphens,
            other.textMotion ?: textMotion)
    }

    operator fun plus(other: ParagraphStyle): ParagraphStyle = merge(other)

    override fun equals(other: Any?): Boolean = other is ParagraphStyle && textAlign == other.textAlign &&
        textDirection == other.textDirection && lineHeight == other.lineHeight && textIndent == other.textIndent &&
        platformStyle == other.platformStyle && lineHeightStyle == other.lineHeightStyle &&
        lineBreak == other.lineBreak && hyphens == other.hyphens && textMotion == other.textMotion

    override fun hashCode(): Int = listOf(textAlign, textDirection, lineHeight, textIndent, lineHeightStyle).hashCode()
}

val DefaultLineHeight: TextUnit = TextUnit.Unspecified
val DefaultFontSize: TextUnit = 14.sp
val DefaultLetterSpacing: TextUnit = 0.sp
val DefaultBackgroundColor: Color = Color.Transparent
val DefaultColor: Color = Color.Black

open class TextStyle(val spanStyle: SpanStyle, val paragraphStyle: ParagraphStyle,
                     val platformStyle: PlatformTextStyle? = null) {
    constructor(spanStyle: SpanStyle, paragraphStyle: ParagraphStyle) : this(spanStyle, paragraphStyle, null)

    constructor(
        color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null,
        fontStyle: FontStyle? = null, fontSynthesis: FontSynthesis? = null, fontFamily: FontFamily? = null,
        fontFeatureSettings: String? = null, letterSpacing: TextUnit = TextUnit.Unspecified,
        baselineShift: BaselineShift? = null, textGeometricTransform: TextGeometricTransform? = null,
        localeList: LocaleList? = null, background: Color = Color.Unspecified, textDecoration: TextDecoration? = null,
        shadow: Shadow? = null, drawStyle: DrawStyle? = null, textAlign: TextAlign = TextAlign.Unspecified,
        textDirection: TextDirection = TextDirection.Unspecified, lineHeight: TextUnit = TextUnit.Unspecified,
        textIndent: TextIndent? = null, platformStyle: PlatformTextStyle? = null,
        lineHeightStyle: LineHeightStyle? = null, lineBreak: LineBreak = LineBreak.Unspecified,
        hyphens: Hyphens = Hyphens.Unspecified, textMotion: TextMotion? = null,
    ) : this(
        SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
            baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow,
            platformStyle?.spanStyle, drawStyle),
        ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformStyle?.paragraphStyle,
            lineHeightStyle, lineBreak, hyphens, textMotion),
        platformStyle)

    val color: Color get() = spanStyle.color
    val brush: Brush? get() = spanStyle.brush
    val alpha: Float get() = spanStyle.alpha
    val fontSize: TextUnit get() = spanStyle.fontSize
    val fontWeight: FontWeight? get() = spanStyle.fontWeight
    val fontStyle: FontStyle? get() = spanStyle.fontStyle
    val fontSynthesis: FontSynthesis? get() = spanStyle.fontSynthesis
    val fontFamily: FontFamily? get() = spanStyle.fontFamily
    val fontFeatureSettings: String? get() = spanStyle.fontFeatureSettings
    val letterSpacing: TextUnit get() = spanStyle.letterSpacing
    val baselineShift: BaselineShift? get() = spanStyle.baselineShift
    val textGeometricTransform: TextGeometricTransform? get() = spanStyle.textGeometricTransform
    val localeList: LocaleList? get() = spanStyle.localeList
    val background: Color get() = spanStyle.background
    val textDecoration: TextDecoration? get() = spanStyle.textDecoration
    val shadow: Shadow? get() = spanStyle.shadow
    val drawStyle: DrawStyle? get() = spanStyle.drawStyle
    val textAlign: TextAlign get() = paragraphStyle.textAlign
    val textDirection: TextDirection get() = paragraphStyle.textDirection
    val lineHeight: TextUnit get() = paragraphStyle.lineHeight
    val textIndent: TextIndent? get() = paragraphStyle.textIndent
    val lineHeightStyle: LineHeightStyle? get() = paragraphStyle.lineHeightStyle
    val lineBreak: LineBreak get() = paragraphStyle.lineBreak
    val hyphens: Hyphens get() = paragraphStyle.hyphens
    val textMotion: TextMotion? get() = paragraphStyle.textMotion

    fun toSpanStyle(): SpanStyle = spanStyle
    fun toParagraphStyle(): ParagraphStyle = paragraphStyle

    fun merge(other: TextStyle? = null): TextStyle {
        if (other == null || other == Default) return this
        return TextStyle(spanStyle.merge(other.spanStyle), paragraphStyle.merge(other.paragraphStyle),
            other.platformStyle ?: platformStyle)
    }

    fun merge(other: SpanStyle): TextStyle = TextStyle(spanStyle.merge(other), paragraphStyle, platformStyle)
    fun merge(other: ParagraphStyle): TextStyle = TextStyle(spanStyle, paragraphStyle.merge(other), platformStyle)
    operator fun plus(other: TextStyle): TextStyle = merge(other)
    operator fun plus(other: SpanStyle): TextStyle = merge(other)
    operator fun plus(other: ParagraphStyle): TextStyle = merge(other)

    fun merge(
        color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null,
        fontStyle: FontStyle? = null, fontSynthesis: FontSynthesis? = null, fontFamily: FontFamily? = null,
        fontFeatureSettings: String? = null, letterSpacing: TextUnit = TextUnit.Unspecified,
        baselineShift: BaselineShift? = null, textGeometricTransform: TextGeometricTransform? = null,
        localeList: LocaleList? = null, background: Color = Color.Unspecified, textDecoration: TextDecoration? = null,
        shadow: Shadow? = null, drawStyle: DrawStyle? = null, textAlign: TextAlign = TextAlign.Unspecified,
        textDirection: TextDirection = TextDirection.Unspecified, lineHeight: TextUnit = TextUnit.Unspecified,
        textIndent: TextIndent? = null, lineHeightStyle: LineHeightStyle? = null,
        lineBreak: LineBreak = LineBreak.Unspecified, hyphens: Hyphens = Hyphens.Unspecified,
        platformStyle: PlatformTextStyle? = null, textMotion: TextMotion? = null,
    ): TextStyle = merge(TextStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
        fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background,
        textDecoration, shadow, drawStyle, textAlign, textDirection, lineHeight, textIndent, platformStyle,
        lineHeightStyle, lineBreak, hyphens, textMotion))

    fun copy(
        color: Color = this.color, fontSize: TextUnit = this.fontSize, fontWeight: FontWeight? = this.fontWeight,
        fontStyle: FontStyle? = this.fontStyle, fontSynthesis: FontSynthesis? = this.fontSynthesis,
        fontFamily: FontFamily? = this.fontFamily, fontFeatureSettings: String? = this.fontFeatureSettings,
        letterSpacing: TextUnit = this.letterSpacing, baselineShift: BaselineShift? = this.baselineShift,
        textGeometricTransform: TextGeometricTransform? = this.textGeometricTransform,
        localeList: LocaleList? = this.localeList, background: Color = this.background,
        textDecoration: TextDecoration? = this.textDecoration, shadow: Shadow? = this.shadow,
        drawStyle: DrawStyle? = this.drawStyle, textAlign: TextAlign = this.textAlign,
        textDirection: TextDirection = this.textDirection, lineHeight: TextUnit = this.lineHeight,
        textIndent: TextIndent? = this.textIndent, platformStyle: PlatformTextStyle? = this.platformStyle,
        lineHeightStyle: LineHeightStyle? = this.lineHeightStyle, lineBreak: LineBreak = this.lineBreak,
        hyphens: Hyphens = this.hyphens, textMotion: TextMotion? = this.textMotion,
    ): TextStyle = TextStyle(
        SpanStyle(if (color == this.color) spanStyle.textForegroundStyle else TextForegroundStyle.from(color), fontSize,
            fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
            textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle?.spanStyle, drawStyle),
        ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformStyle?.paragraphStyle,
            lineHeightStyle, lineBreak, hyphens, textMotion),
        platformStyle)

    override fun equals(other: Any?) = other is TextStyle && spanStyle == other.spanStyle &&
        paragraphStyle == other.paragraphStyle && platformStyle == other.platformStyle
    override fun hashCode() = (spanStyle.hashCode() * 31 + paragraphStyle.hashCode()) * 31 + (platformStyle?.hashCode() ?: 0)
    /**
     * Only five fields are printed here. Jetpack Compose's TextStyle.toString lists every field.
     */
    override fun toString() = "TextStyle(color=$color, fontSize=$fontSize, fontWeight=$fontWeight, textAlign=$textAlign, lineHeight=$lineHeight)"

    companion object {
        val Default: TextStyle = TextStyle()
    }
}

/**
 * The whole style jumps from start to stop at fraction 0.5, so 0.49 gives start and 0.5 gives
 * stop. Jetpack Compose interpolates continuous values such as colors, font size and letter
 * spacing smoothly, and switches only discrete values at 0.5.
 */
fun lerp(start: TextStyle, stop: TextStyle, fraction: Float): TextStyle = if (fraction < 0.5f) start else stop

/** The style with defaults filled in where [style] gives none. */
fun resolveDefaults(style: TextStyle, direction: androidx.compose.ui.unit.LayoutDirection): TextStyle =
    TextStyle(color = DefaultColor, fontSize = DefaultFontSize, fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal, letterSpacing = DefaultLetterSpacing, textAlign = TextAlign.Start).merge(style)
