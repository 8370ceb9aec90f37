/*
 * One sticker of the sticker preview row (StickerPreview): the sticker [stickerId] in a square
 * cell, framed while it is the selected one ([index] not -1).
 */
package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ColorTheme

object StickerCells {
    @JvmStatic
    fun stickerCell(theme: ColorTheme, stickerId: String, position: Int, index: Int, modifier: X.l_2, composer: Composer, changed: Int) {
        val base = (modifier as Modifier).aspectRatio(1f)
        Box(
            modifier = if (index != -1) base.border(2.dp, Color.Gray, RoundedCornerShape(8.dp)) else base,
            contentAlignment = Alignment.Center,
        ) {
            Text(stickerId)
        }
    }
}
