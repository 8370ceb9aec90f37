/*
 * The sheets of the settings screens under the name their restart lambdas call them by
 * (ItemSettingsWrapper): the locale sheet is the keyboard preview of SettingsScreensKt.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.theme.ColorTheme
import app.theme.KeyboardSettings

object SettingsSheets {
    /** The keyboard preview as the locale sheet shows it: SettingsScreensKt.LocaleSettingsSheet. */
    @JvmStatic
    fun LocaleSettingsSheet(
        settings: KeyboardSettings, palette: ColorTheme, interactive: Boolean, layoutIndex: Int, extraHeight: Int, modifier: Any?,
        blueprint: app.theme.Blueprint?, option1: Boolean, option2: Boolean, option3: Boolean, option4: Boolean,
        onKey: Function1<Any?, Any?>?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.ui.LocaleSettingsSheet(settings, palette, interactive, layoutIndex, extraHeight, modifier, blueprint, option1, option2, option3,
        option4, onKey, composer, changed, changed1, defaults)
}
