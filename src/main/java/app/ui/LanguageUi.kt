/*
 * The pieces of the languages screen's entries that their content lambda (LanguageItemContent)
 * calls: a language's display name and the entry's action buttons.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.Composer
import app.dict.LanguagePacks

object LanguageUi {
    /** [tag]'s name in its own language (SettingsScreensKt.languageNames), else in the device language. */
    @JvmStatic
    fun languageDisplayName(context: Context, tag: String): String = languageNames[tag] ?: LanguagePacks.displayName(tag)

    /** An entry's action button: AppComponents.ActionButton, always enabled. */
    @JvmStatic
    fun ActionButton(colors: BaseColors, label: String, onClick: k3.a_2<*>, composer: Composer, changed: Int) =
        AppComponents.ActionButton(colors, label, onClick, true, composer as L.o_2, changed, 0)
}
