/*
 * A list of settings entries (ComposeLambda4 variant 1 restarts it): each item's text on its own
 * row, and under them the two actions the caller gives, as confirm and dismiss buttons.
 * GUESS: no caller or restart of it is in the tree; what the two actions are is not known.
 */
@file:JvmName("SettingsListKt")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun SettingsList(colors: BaseColors, items: List<*>, onConfirm: k3.a_2<*>, onDismiss: k3.a_2<*>, composer: Composer, changed: Int) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for (item in items) {
            Text(item.toString(), color = colors.textPrimary)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(android.R.string.cancel), color = colors.textSecondary) }
            TextButton(onClick = { onConfirm.invoke() }) { Text(stringResource(android.R.string.ok), color = colors.emphasis) }
        }
    }
}
