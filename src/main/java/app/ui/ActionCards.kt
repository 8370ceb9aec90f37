/*
 * A card naming an action (ActionContent): [subtitle] in a rounded surface; a tap runs the action.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ActionCards {
    @JvmStatic
    @Composable
    fun ActionCard(colors: BaseColors, subtitle: String, action: app.functions.ClickAction<*>?, composer: Composer, changed: Int) {
        // Modifier order shapes the card: the outer padding is a margin outside the clip, the clip
        // rounds the background, clickable sits inside the rounding so only the card takes taps,
        // and the last 16 dp pads the text within that area; a null action still takes the tap but
        // does nothing.
        Text(
            subtitle,
            color = Color(colors.on.toULong()),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
                .clip(RoundedCornerShape(16.dp)).background(Color(colors.group.toULong()))
                .clickable { action?.invoke() }.padding(16.dp),
        )
    }
}
