/*
 * The one-hour theme trial on the Keyboard theme page. A locked theme picked in the list is not
 * applied but peeked at (ToggleActionHandler's text holder, [theme]): it shows on a keyboard of its
 * own, and its row offers "try", which runs ActionTask2 kind 10 (the trial's start check, the
 * record and the alarm). While the page shows, ValueRefreshJob ends a trial that is past its hour.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.Entitlements
import com.briravo.bramskeyboard.R

fun ThemeTrialSection(config: KeyboardScreenConfig, theme: String?) {
    val settings = config.settings ?: return
    val context = LocalContext.current
    val now = remember { mutableStateOf<Any?>(System.currentTimeMillis()) }
    LaunchedEffect(settings) {
        now.value = System.currentTimeMillis()
        ValueRefreshJob(settings, config, now as app.frame.MutableState<*>, null).invokeSuspend(kotlin.Unit)
    }
    if (theme == null || Entitlements.mayApply(settings, theme)) return
    // The theme on a keyboard of its own (ThemedContentLambda2), a wear theme with its demo wear.
    val palette = remember(theme) { app.theme.ThemeFactory.resolvePalette(context, settings, theme) }
    ThemedContentLambda2(palette, false, settings.withTheme(theme).resetTheme(), false, theme,
        if (WEAR_DEMO_THEMES.contains(theme)) 0.6f else null).invoke(currentComposer, 0)
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("\uD83D\uDD12 " + theme, modifier = Modifier.weight(1f))
        Button(onClick = { ActionTask2(SelectionState(), settings, theme, context, config).invoke() }) {
            Text(stringResource(R.string.theme_trial_try))
        }
    }
}
