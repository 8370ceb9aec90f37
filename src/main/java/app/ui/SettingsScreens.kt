/*
 * The settings screens' shared pieces: language display names, plural strings, toasts, state
 * readers and the screen hierarchy that decides which way a screen change slides. Java callers
 * reach these as SettingsScreensKt; its composables stand in SettingsRows.kt for now.
 */
@file:JvmName("SettingsScreensKt")

package app.ui

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.theme.KeyboardSettings
import java.util.Locale

/**
 * Each supported language code with its name in that language, first letter upper case: "pt" to
 * "Português". Screens fall back to the code itself for a language missing here.
 */
@JvmField
val languageNames: Map<String, String> = KeyboardSettings.SUPPORTED_LOCALES.associateWith { code ->
    val locale = Locale.forLanguageTag(code)
    locale.getDisplayName(locale).replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
}

/** The screen that the settings screens share while one of them is open (null when none is). */
@JvmField
val sharedState: MutableState<SettingCategory?> = mutableStateOf(null)

/** A plural string resource for [count], formatted with [formatArgs]. */
fun getPluralString(resources: Resources, id: Int, count: Int, vararg formatArgs: Any?): String =
    resources.getQuantityString(id, count, *formatArgs)

/** Same as [getPluralString]; the name the storage screen uses. */
fun quantityText(resources: Resources, id: Int, count: Int, vararg formatArgs: Any?): String =
    getPluralString(resources, id, count, *formatArgs)

fun showToast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

/** The state's value as a boolean; a state holding anything else reads false. */
fun readBoolean(state: State<*>): Boolean = state.value == true

/** The state's value as a float; a state holding no number reads 0. */
fun readFloatState(state: State<*>): Float = (state.value as? Number)?.toFloat() ?: 0f

/** The screen one level up from [section]: the home screen for the groups of the list. */
private fun parentOf(section: SettingCategory): SettingCategory? = when (section) {
    SettingCategory.MAIN -> null
    SettingCategory.WORD_EDIT -> SettingCategory.WORDS
    SettingCategory.TRANSLATION -> SettingCategory.LANGUAGES
    SettingCategory.WHATS_NEW, SettingCategory.LICENSES, SettingCategory.TERMS, SettingCategory.POLICY,
    SettingCategory.PRIVACY, SettingCategory.HELP -> SettingCategory.ABOUT
    SettingCategory.BUY_BP, SettingCategory.PASS -> SettingCategory.ACCOUNT
    else -> SettingCategory.MAIN
}

/**
 * [from] when [section] lies under it (moving there goes deeper, so the screen slides forward),
 * otherwise the screen right above [section].
 */
fun resolveSection(section: SettingCategory, from: SettingCategory): SettingCategory? {
    var parent = parentOf(section)
    while (parent != null) {
        if (parent == from) return from
        parent = parentOf(parent)
    }
    return parentOf(section)
}
