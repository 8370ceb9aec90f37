/*
 * The statistics screen's options card (StatsScreenContent, while its recap header is hidden):
 * the switch that turns the typing statistics on or off. The switch hands its new state to
 * onSettingsChange (SettingsChangeHandler), which stores it.
 */
@file:JvmName("OptionsCardKt")

package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briravo.bramskeyboard.R

@Composable
fun OptionsCard(colors: BaseColors, onSettingsChange: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    val checked = (onSettingsChange as? SettingsChangeHandler)?.settings?.collectStats ?: true
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.stats_typing_title), modifier = Modifier.weight(1f), fontSize = 16.sp, color = Color(colors.on.toULong()))
        Switch(checked = checked, onCheckedChange = { on -> onSettingsChange.invoke(on) })
    }
}
