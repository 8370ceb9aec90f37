/*
 * A settings card row: a coloured icon tile, a title with a subtitle (which may hold a second
 * line), an optional trailing slot, and a click action when given.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Lays out one card row with the icon tile, the text column and the trailing slot, which takes
 * only the width its content needs.
 */
@Composable
fun settingsCard(
    colors: BaseColors,
    iconBackground: Color,
    icon: @Composable () -> Unit,
    title: String,
    subtitle: String,
    trailing: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // The clip comes before the background, so the surface colour is painted inside the 16dp
    // rounded corners.
    var row = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(colors.surfaceColor)
    // Added after the clip and before the padding, so the whole rounded card, padding included, is
    // the touch target; without onClick the row takes no clicks.
    if (onClick != null) row = row.clickable(onClick = onClick)
    Row(row.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // A fixed 40dp tile with 12dp corners, with its icon centred.
        Box(
            Modifier.size(40.dp).clip(RoundedCornerShape(12.dp)).background(iconBackground),
            contentAlignment = Alignment.Center,
        ) { icon() }
        Spacer(Modifier.width(12.dp))
        // Weight 1 gives the text all width left after the tile, spacer and trailing slot, which
        // pushes the trailing content to the right edge.
        Column(Modifier.weight(1f)) {
            Text(title, color = colors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = colors.textSecondary, fontSize = 12.5.sp)
        }
        trailing?.invoke()
    }
}

/** Small secondary text under a card. */
@Composable
fun captionText(colors: BaseColors, text: String) {
    // The 16sp line height keeps captions that wrap evenly spaced at this 12sp size.
    Text(text, color = colors.textSecondary, fontSize = 12.sp, lineHeight = 16.sp)
}
