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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTheme

/**
 * One cell of a preview grid: a card in [theme]'s colours that shows [content] (a preview, given
 * the card's column) over [label]. The [selected] cell wears an accent rim; a [locked] one shows a
 * lock before its label. A tap calls [onClick].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PreviewCard(scope: Any?, theme: ColorTheme, label: String, selected: Boolean, locked: Boolean, onClick: kotlin.jvm.functions.Function0<*>,
                content: Any, composer: Composer, changed: Int) {
    val shape = RoundedCornerShape(12.dp)
    var modifier: Modifier = Modifier.fillMaxWidth().padding(4.dp).clip(shape).background(Color(theme.panelColor()))
    if (selected) modifier = modifier.border(2.dp, Color(theme.accentColor), shape)
    Column(modifier = modifier.clickable { onClick.invoke() }) {
        U0.FunctionCasts.f3<Any?, Any?, Any?, Any?>(content).invoke(this, composer, 0)
        Text(if (locked) "\uD83D\uDD12 $label" else label, fontSize = 12.sp, color = Color(if (selected) theme.accentColor else theme.textColor),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp))
    }
}
