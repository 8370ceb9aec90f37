/*
 * Two one-text rows of a settings screen in the screen's colours (ActionComposable's kinds): the
 * suggestion strip as the keyboard would show [text] among its candidates, and a plain setting row
 * that names [text]. Java reaches them as SettingsScreensKt.SuggestionList / SettingRow.
 */
@file:JvmName("ConfigTextRowsKt")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A suggestion strip: [text] in the middle, as the keyboard's best candidate. */
@Composable
fun suggestionStrip(config: KeyboardScreenConfig, text: String) {
    Row(
        modifier = Modifier.fillMaxWidth().background(Color(config.base.group.toULong())).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, fontSize = 16.sp, color = Color(config.base.on.toULong()), modifier = Modifier.fillMaxWidth())
    }
}

/** A setting row that shows [text] in the screen's text colour. */
@Composable
fun textSettingRow(config: KeyboardScreenConfig, text: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, fontSize = 16.sp, color = Color(config.base.on.toULong()))
    }
}
