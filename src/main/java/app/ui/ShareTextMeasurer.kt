/*
 * The share card's text tools: wrapping and fitting text with a Paint (through the theme screens'
 * wrapWords and fitTextLines), the card's fonts, and the card's colours from its background.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

class ShareTextMeasurer(paint: Paint) {
    private val measurer = PaintTextMeasurer(paint)

    /** [text] wrapped into lines no wider than [maxWidth] at [size]. */
    fun wrap(text: String, size: Float, maxWidth: Float): List<String> =
        ComposeHelpers.wrapWords(measurer, text, size, maxWidth)

    /** The size, from [size] down, and the lines (at most two) at which [text] fits [maxWidth]. */
    fun fit(text: String, maxWidth: Float, size: Float): ShareFit =
        ComposeHelpers.fitTextLines(measurer, text, maxWidth, size).let { ShareFit(it.size, it.lines.map { line -> line.toString() }) }
}

/** A fitted text: its size and lines. */
class ShareFit(val size: Float, val lines: List<String>)

/** The share card's background, main text and muted text. */
class ShareScheme(val bg: Int, val fg: Int, val muted: Int)

/**
 * Black or white text, whichever reads better on [background] (an ARGB colour, drawn opaque);
 * muted text is 60% of it.
 */
fun contrastScheme(background: Int): ShareScheme {
    val bg = background or -0x1000000
    val fg = if (ComposeHelpers.contrastRatio(Color.BLACK, bg) >= ComposeHelpers.contrastRatio(Color.WHITE, bg)) Color.BLACK else Color.WHITE
    return ShareScheme(bg, fg, ComposeHelpers.blendArgb(0.6f, bg, fg))
}

/** The card's font at [weight]. */
fun shareFont(context: Context, weight: Int): Typeface = ComposeHelpers.typefaceForWeight(context, weight)
