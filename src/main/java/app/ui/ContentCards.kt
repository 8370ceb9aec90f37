/*
 * A card around a block of content (ThemedContentLambda): the block in a rounded surface in the
 * colours' group colour, dimmed while not [enabled].
 */
@file:JvmName("ContentCardsKt")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

fun ContentCard(colors: BaseColors, enabled: Boolean, content: T.b_2, composer: Composer, changed: Int, defaults: Int) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(16.dp)).background(Color(colors.group.toULong()))
            .alpha(if (enabled) 1f else 0.5f).padding(12.dp),
    ) {
        content.invoke(composer, 0)
    }
}
