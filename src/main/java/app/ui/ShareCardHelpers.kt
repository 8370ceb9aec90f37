/*
 * The ComposeHelpers calls of the share card and the recap drawings that the ComposeHelpers object
 * does not declare itself: the readable colour scheme around a background, the app font at a
 * weight, colour blending (whole colours and one channel), and fitting a number into a width,
 * falling back to its compact text. They are extensions of the object, so Kotlin callers write
 * ComposeHelpers.x(...) as for its members.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/**
 * The readable scheme around [background]: near-white or near-black text, whichever contrasts
 * more, with the background moved away from the text when it does not reach 4.5:1 (see
 * ui.ContrastColors.paletteFor).
 */
fun ComposeHelpers.buildContrastScheme(background: Int): ThemeColors = ui.ContrastColors.paletteFor(background)

/** The app font at [weight] (400 regular, 500 medium, 600 semibold, 800 bold). */
fun ComposeHelpers.resolveTypeface(context: Context, weight: Int): Typeface = typefaceForWeight(context, weight)

/** [from] moved [fraction] of the way towards [to], alpha included. */
fun ComposeHelpers.blendArgb(fraction: Float, from: Int, to: Int): Int = ColorUtils.blendARGB(from, to, fraction)

/**
 * One 8-bit channel, the one at bit [shift] (16 red, 8 green, 0 blue), moved [fraction] of the way
 * from [from]'s value to [to]'s, rounded and kept within 0..255.
 */
fun ComposeHelpers.interpolateChannel(fraction: Float, from: Int, to: Int, shift: Int): Int {
    val a = from shr shift and 0xFF
    val b = to shr shift and 0xFF
    return (a + (b - a) * fraction).roundToInt().coerceIn(0, 255)
}

/**
 * One line of [text] at the largest size up to [maxSize] that fits [maxWidth], shrinking in 2 px
 * steps down to half of [maxSize]. When the full text does not fit even then, the text that
 * [compactText] gives (a shorter form of the same number) is fitted the same way; the last size
 * tried is kept if that does not fit either.
 */
fun ComposeHelpers.fitTextToWidth(
    measurer: PaintTextMeasurer,
    text: String,
    compactText: () -> Any?,
    maxWidth: Float,
    maxSize: Float,
): FitResult {
    val minSize = maxSize * 0.5f
    fun fit(candidate: String): Float {
        var size = maxSize
        while (size > minSize && measurer.measureWidth(candidate, size) > maxWidth) {
            size -= 2f
        }
        return size
    }
    val size = fit(text)
    if (measurer.measureWidth(text, size) <= maxWidth) {
        return FitResult(size, listOf(text))
    }
    val compact = compactText()?.toString() ?: text
    return FitResult(fit(compact), listOf(compact))
}
