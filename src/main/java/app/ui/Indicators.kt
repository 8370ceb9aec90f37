/*
 * The two small indicators of the settings section that VisibilityContent shows while its block is
 * open: a level bar whose filled part runs between two fractions of its width, and a status ring
 * filled to a progress. In the compiled composable form (composer and changed flags last), as
 * statics for the Java content.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ColorTheme

object Indicators {
    /**
     * A rounded track in the palette's hint colour, with the part from [start] to [end] (fractions
     * of the width, clamped to 0..1) filled in its accent face.
     */
    @JvmStatic
    @Composable
    fun levelIndicator(theme: ColorTheme, start: Float, end: Float, composer: Composer, changed: Int) {
        val track = Color(theme.bodyColor).copy(alpha = 0.25f)
        val fill = Color(theme.highlightColor)
        val from = start.coerceIn(0f, 1f)
        val to = end.coerceIn(from, 1f)
        Canvas(Modifier.fillMaxWidth().height(6.dp)) {
            val radius = CornerRadius(size.height / 2f)
            drawRoundRect(track, cornerRadius = radius)
            drawRoundRect(fill, topLeft = Offset(size.width * from, 0f), size = Size(size.width * (to - from), size.height), cornerRadius = radius)
        }
    }

    /** A small ring in [color] (a packed Compose colour) filled to [progress]. */
    @JvmStatic
    @Composable
    fun statusIndicator(color: Long, progress: Float, composer: Composer, changed: Int) =
        CircularProgressIndicator(progress = { progress }, modifier = Modifier.size(14.dp), color = Color(color.toULong()), strokeWidth = 2.dp)
}
