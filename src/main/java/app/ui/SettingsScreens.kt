/*
 * The settings screens' shared pieces: language display names, plural strings, toasts, state
 * readers and the screen hierarchy that decides which way a screen change slides. Java callers
 * reach these as SettingsScreensKt, with the small rows, titles and buttons that need no more than
 * BaseColors; the composables that take a ColorTheme stand in SettingsRows.kt for now.
 */
@file:JvmName("SettingsScreensKt")

package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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

/** The title over a group of settings rows. */
fun SectionTitle(title: String, composer: Composer, changed: Int) {
    Text(
        title,
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/** A heading row: the drawable [icon] tinted with [color] (a packed colour), then [title]. */
fun IconTitleRow(icon: Int, title: String, color: Long, composer: Composer, changed: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(22.dp), tint = Color(color.toULong()))
        Text(title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** A full-width button in the colours' accent, labelled [text]. */
fun LabeledButton(colors: BaseColors, text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = Color(colors.accent.toULong()), contentColor = Color(colors.onAccent.toULong())),
    ) {
        Text(text)
    }
}

/** An icon and a label in one [color] (a packed colour), as a button's content. */
fun IconLabel(icon: Int, text: String, color: Long, composer: Composer, changed: Int) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(18.dp), tint = Color(color.toULong()))
        Text(text, color = Color(color.toULong()))
    }
}

/**
 * Opens the store's page of the app [packageName]: the store app when there is one, otherwise
 * the page on the web.
 */
fun openStoreListing(context: Context, packageName: String) {
    val flags = Intent.FLAG_ACTIVITY_NEW_TASK
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(flags))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")).addFlags(flags))
    }
}

/** A one-line search box over a list: [query] as typed, [hint] while it is empty. */
fun SearchField(colors: BaseColors, query: String, hint: String, onQueryChange: (String) -> Unit, composer: Composer, changed: Int) {
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        placeholder = { Text(hint, color = Color(colors.onVariant.toULong())) },
        singleLine = true,
    )
}
