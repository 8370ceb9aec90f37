/*
 * Helpers of the share and pass cards: a text's drawn width through a PaintTextMeasurer, a
 * date in the user's format, and the activity behind a context.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import java.text.DateFormat
import java.util.Date

/** Width of [text] drawn at [textSize]. */
fun PaintTextMeasurer.measureWidth(text: String, textSize: Float): Float = getFloatValue(text, textSize)

/** [millis] as a medium date in the default locale. */
fun formatDate(millis: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(millis))

/** The activity this context is or wraps, or null. */
fun findActivity(context: Context): Activity? {
    var c: Context? = context
    while (c != null) {
        if (c is Activity) return c
        c = (c as? ContextWrapper)?.baseContext
    }
    return null
}
