/*
 * Runs RecapSettingsLoader's work (ComposeHelpers.renderThemePreview at 900 px) on the u3.N_2.a
 * context and publishes its result as the produced state value.
 */
package app.ui

import androidx.compose.runtime.ProduceStateScope
import app.theme.KeyboardSettings
import com.briravo.bramskeyboard.settings.RecapActivity
import kotlinx.coroutines.withContext

suspend fun ProduceStateScope<Any?>.RecapLoader(
    bindings: RecapActivity,
    prefs: String,
    version: KeyboardSettings,
) {
    value = withContext(u3.N_2.a) {
        ComposeHelpers.renderThemePreview(bindings, prefs, version, 900)
    }
}
