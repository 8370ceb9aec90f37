// Stand-in for Jetpack Compose's androidx.compose.ui.text AnnotatedString (+ Builder, Range,
// buildAnnotatedString, withStyle), TextRange and Placeholder: text with styled ranges.
package androidx.compose.ui.text

import androidx.compose.ui.unit.TextUnit

open class AnnotatedString(
    val text: String,
    val spanStyles: List<Range<SpanStyle>> = emptyList(),
    val paragraphStyles: List<Range<ParagraphStyle>> = emptyList(),
    internal val annotations: List<Range<out Any>> = emptyList(),
) : CharSequence {
    /** The string annotations and other annotations, with their ranges. */
    val annotationRanges: List<Range<out Any>> get() = annotations

    constructor(text: String, spanStyles: List<Range<SpanStyle>>, paragraphStyles: List<Range<ParagraphStyle>>) :
        this(text, spanStyles, paragraphStyles, emptyList())

    override val length: Int get() = text.length
    override fun get(index: Int): Char = text[index]

    override open fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString {
        if (startIndex == 0 && endIndex == text.length) return this
        fun <T> clip(list: List<Range<T>>) = list.filter { it.start < endIndex && it.end > startIndex }.map {
            Range(it.item, maxOf(it.start, startIndex) - startIndex, minOf(it.end, endIndex) - startIndex, it.tag)
        }
        // Annotations are kept only if they overlap the slice, but their offsets are neither
        // clipped nor shifted by startIndex. Jetpack Compose clips and shifts them the same way as
        // the span and paragraph styles.
        return AnnotatedString(text.substring(startIndex, endIndex), clip(spanStyles), clip(paragraphStyles),
            annotations.filter { it.start < endIndex && it.end > startIndex })
    }

    fun subSequence(range: TextRange): AnnotatedString = subSequence(range.min, range.max)

    operator fun plus(other: AnnotatedString): AnnotatedString = Builder(this).apply { append(other) }.toAnnotatedString()

    @Suppress("UNCHECKED_CAST")
    fun getStringAnnotations(tag: String, start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.item is String && it.tag == tag && it.start <= end && it.end >= start } as List<Range<String>>

    @Suppress("UNCHECKED_CAST")
    fun getStringAnnotations(start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.item is String && it.start <= end && it.end >= start } as List<Range<String>>

    fun hasStringAnnotations(tag: String, start: Int, end: Int): Boolean = getStringAnnotations(tag, start, end).isNotEmpty()

    override fun equals(other: Any?) = other is AnnotatedString && text == other.text &&
        spanStyles == other.spanStyles && paragraphStyles == other.paragraphStyles && annotations == other.annotations
    override fun hashCode() = (text.hashCode() * 31 + spanStyles.hashCode()) * 31 + paragraphStyles.hashCode()
    override fun toString(): String = text

    data class Range<T>(val item: T, val start: Int, val end: Int, val tag: String) {
        constructor(item: T, start: Int, end: Int) : this(item, start, end, "")
    }

    class Builder(capacity: Int = 16) : Appendable {
        private class Mutable<T>(val item: T, val start: Int, var end: Int = Int.MIN_VALUE, val tag: String = "") {
            fun toRange(defaultEnd: Int) = Range(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
        }

        private val text = StringBuilder(capacity)
        private val spanStyles = ArrayList<Mutable<SpanStyle>>()
        private val paragraphStyles = ArrayList<Mutable<ParagraphStyle>>()
        private val annotations = ArrayList<Mutable<out Any>>()
        private val styleStack = ArrayList<Mutable<out Any>>()

        constructor(text: String) : this() { append(text) }
        constructor(text: AnnotatedString) : this() { append(text) }

        val length: Int get() = text.length

        fun append(text: String) { this.text.append(text) }
        override fun append(char: Char): Builder { text.append(char); return this }
        override fun append(text: CharSequence?): Builder {
            if (text is AnnotatedString) append(text) else this.text.append(text)
            return this
        }
        override fun append(text: CharSequence?, start: Int, end: Int): Builder {
            if (text is AnnotatedString) append(text.subSequence(start, end)) else this.text.append(text, start, end)
            return this
        }

        fun append(text: AnnotatedString) {
            val start = this.text.length
            this.text.append(text.text)
            text.spanStyles.forEach { spanStyles.add(Mutable(it.item, it.start + start, it.end + start, it.tag)) }
            text.paragraphStyles.forEach { paragraphStyles.add(Mutable(it.item, it.start + start, it.end + start, it.tag)) }
            text.annotations.forEach { annotations.add(Mutable(it.item, it.start + start, it.end + start, it.tag)) }
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) { spanStyles.add(Mutable(style, start, end)) }
        fun addStyle(style: ParagraphStyle, start: Int, end: Int) { paragraphStyles.add(Mutable(style, start, end)) }
        fun addStringAnnotation(tag: String, annotation: String, start: Int, end: Int) {
            annotations.add(Mutable(annotation, start, end, tag))
        }

        fun pushStyle(style: SpanStyle): Int {
            val m = Mutable(style, text.length)
            spanStyles.add(m); styleStack.add(m)
            return styleStack.size - 1
        }

        fun pushStyle(style: ParagraphStyle): Int {
            val m = Mutable(style, text.length)
            paragraphStyles.add(m); styleStack.add(m)
            return styleStack.size - 1
        }

        fun pushStringAnnotation(tag: String, annotation: String): Int {
            val m = Mutable(annotation, text.length, tag = tag)
            annotations.add(m); styleStack.add(m)
            return styleStack.size - 1
        }

        fun pop() {
            check(styleStack.isNotEmpty()) { "Nothing to pop." }
            styleStack.removeAt(styleStack.size - 1).end = text.length
        }

        fun pop(index: Int) {
            check(index < styleStack.size) { "$index should be less than ${styleStack.size}" }
            while (styleStack.size - 1 >= index) pop()
        }

        fun toAnnotatedString(): AnnotatedString = AnnotatedString(text.toString(),
            spanStyles.map { it.toRange(text.length) }, paragraphStyles.map { it.toRange(text.length) },
            annotations.map { it.toRange(text.length) })
    }
}

fun AnnotatedString(text: String, spanStyle: SpanStyle, paragraphStyle: ParagraphStyle? = null): AnnotatedString =
    AnnotatedString(text, listOf(AnnotatedString.Range(spanStyle, 0, text.length)),
        if (paragraphStyle == null) emptyList() else listOf(AnnotatedString.Range(paragraphStyle, 0, text.length)))

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    return try { block(this) } finally { pop(index) }
}

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: ParagraphStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    return try { block(this) } finally { pop(index) }
}

inline fun <R : Any> AnnotatedString.Builder.withAnnotation(tag: String, annotation: String,
                                                            block: AnnotatedString.Builder.() -> R): R {
    val index = pushStringAnnotation(tag, annotation)
    return try { block(this) } finally { pop(index) }
}

@JvmInline
value class TextRange(val packedValue: Long) {
    /** packedValue, as the code reads it (start in the upper 32 bits, end in the lower). */
    val packed: Long get() = packedValue
    val start: Int get() = (packedValue shr 32).toInt()
    val end: Int get() = packedValue.toInt()
    val min: Int get() = if (start > end) end else start
    val max: Int get() = if (start > end) start else end
    val collapsed: Boolean get() = start == end
    val reversed: Boolean get() = start > end
    val length: Int get() = max - min
    operator fun contains(offset: Int): Boolean = offset in min until max
    override fun toString() = "TextRange($start, $end)"

    companion object {
        val Zero = TextRange(0)
    }
}

/**
 * This stub does not check the values. Jetpack Compose's TextRange(start, end) requires both to be
 * non-negative and throws otherwise.
 */
fun TextRange(start: Int, end: Int): TextRange = TextRange((start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL))
fun TextRange(index: Int): TextRange = TextRange(index, index)
fun TextRange.coerceIn(minimumValue: Int, maximumValue: Int): TextRange =
    TextRange(start.coerceIn(minimumValue, maximumValue), end.coerceIn(minimumValue, maximumValue))
fun CharSequence.substring(range: TextRange): String = subSequence(range.min, range.max).toString()

@JvmInline
value class PlaceholderVerticalAlign(val value: Int) {
    companion object {
        val AboveBaseline = PlaceholderVerticalAlign(1); val Top = PlaceholderVerticalAlign(2)
        val Bottom = PlaceholderVerticalAlign(3); val Center = PlaceholderVerticalAlign(4)
        val TextTop = PlaceholderVerticalAlign(5); val TextBottom = PlaceholderVerticalAlign(6)
        val TextCenter = PlaceholderVerticalAlign(7)
    }
}

open class Placeholder(val width: TextUnit, val height: TextUnit, val placeholderVerticalAlign: PlaceholderVerticalAlign) {
    override fun equals(other: Any?) = other is Placeholder && width == other.width && height == other.height &&
        placeholderVerticalAlign == other.placeholderVerticalAlign
    override fun hashCode() = (width.hashCode() * 31 + height.hashCode()) * 31 + placeholderVerticalAlign.hashCode()
}
