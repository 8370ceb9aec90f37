/*
 * The cell of the settings preview grids (PreviewGridContent, PreviewGridItem), which call it through
 * SettingsScreensKt.ListItemText and SettingsScreensKt.DialogProgressBar.
 */
@file:JvmName("PreviewGridCells")
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTheme

/**
 * One cell of a preview grid: a card in [theme]'s colours that shows [content] (a preview, given
 * the card's column) over [label]. The [selected] cell wears an accent rim; a cell that is not
 * [enabled] is dimmed and does not react to a tap, while an enabled one calls [onClick].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun PreviewCard(scope: Any?, theme: ColorTheme, label: String, selected: Boolean, enabled: Boolean, onClick: kotlin.jvm.functions.Function0<*>,
                content: Any, composer: Composer, changed: Int) {
    val shape = RoundedCornerShape(12.dp)
    var modifier: Modifier = Modifier.fillMaxWidth().padding(4.dp).clip(shape).background(Color(theme.panelColor()))
    if (selected) modifier = modifier.border(2.dp, Color(theme.accentColor), shape)
    if (enabled) modifier = modifier.clickable { onClick.invoke() } else modifier = modifier.alpha(0.5f)
    Column(modifier = modifier) {
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, composer, 0)
        Text(label, fontSize = 12.sp, color = Color(if (selected) theme.accentColor else theme.textColor),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp))
    }
}
