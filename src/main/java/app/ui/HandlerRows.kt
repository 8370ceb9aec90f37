/*
 * Bodies of a few ActionHandlers composables that only their restart lambdas name (app.ui
 * DispatchAction modes 0 and 1, SummaryWidgetContent kinds 1 to 3): a theme-coloured option row, a
 * column of options, an icon with a text, and a card that reports a problem with an optional retry.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTheme

private fun themeColor(argb: Int) = Color(argb)

/** A full-width row with the text of [labelRes] in the theme's text colour; a tap runs [onClick]. */
internal fun themeOptionRow(theme: ColorTheme, labelRes: Int, onClick: () -> Any?) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(labelRes), color = themeColor(theme.textColor), fontSize = 15.sp)
    }
}

/** The [content] of a list of [options], drawn once under the others in a column. */
internal fun optionsColumn(options: List<*>, content: app.compose.ComposableLambda, composer: Composer) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (options.isNotEmpty()) {
            content.invoke(composer, 0)
        }
    }
}

/** The drawable [iconRes] in the theme's accent colour followed by [text] in its text colour. */
internal fun themedIconText(theme: ColorTheme, iconRes: Int, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (iconRes != 0) {
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp), tint = themeColor(theme.accentColor))
        }
        Text(text, color = themeColor(theme.textColor), fontSize = 14.sp)
    }
}

/**
 * A rounded card with [icon] beside [title] and [message] (at most [maxLines] lines when above 0).
 * While [enabled], a tap on the card runs [onRetry]; a tap on the message hands it to [onMessage].
 */
internal fun problemCard(
    title: String,
    message: String,
    enabled: Boolean,
    maxLines: Int,
    onMessage: (Any?) -> Any?,
    onRetry: () -> Any?,
    icon: T.b_2,
    composer: Composer,
) {
    val base = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(Color(0x1FFF5A5A))
    Row(
        modifier = (if (enabled) base.clickable { onRetry() } else base).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        icon.invoke(composer, 0)
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Text(
                message,
                modifier = Modifier.clickable { onMessage(message) },
                fontSize = 13.sp,
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            )
        }
    }
}
