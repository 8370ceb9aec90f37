/*
 * The settings screens' shared pieces: language display names, plural strings, toasts, state
 * readers and the screen hierarchy that decides which way a screen change slides. Java callers
 * reach these as SettingsScreensKt, with the rows that need no more than BaseColors or ColorTheme:
 * titles, buttons, choice lists, text fields, list entries, progress bars, statistics figures, and
 * the switch, value and slider rows under the names each screen calls them (handed on to
 * ActionHandlers). The ones that take a KeyboardScreenConfig stand in SettingsRows.kt for now.
 */
@file:JvmName("SettingsScreensKt")

package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTheme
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

/**
 * The themes whose keys wear with use (copper, blood and garden wear: the "special" group), which
 * theme previews show part-worn so the effect can be seen.
 */
@JvmField
val WEAR_DEMO_THEMES: Set<String> = setOf("eanasir", "keybill", "garden")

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

/**
 * One step of the onboarding card: its number, title and body, and a button that runs [onClick].
 * A [done] step shows a check instead of its number and no button; a step that is not [enabled]
 * yet (its earlier step is not done) shows its button disabled.
 */
fun showSelectableRow(
    theme: ColorTheme,
    step: Int,
    title: String,
    body: String,
    done: Boolean,
    button: String,
    enabled: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val accent = Color(theme.accentColor)
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(if (done) "\u2713" else step.toString(), color = accent, fontSize = 18.sp)
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, fontSize = 15.sp)
            if (!done) {
                Text(body, fontSize = 13.sp)
                Button(onClick = onClick, enabled = enabled) {
                    Text(button)
                }
            }
        }
    }
}

/**
 * A list of choices, one a row, [selected] (an index into [items]) marked in the theme's accent;
 * a click on a row reports its index to [onSelect]. [icons], when given, holds a drawable for each
 * row in the same order.
 */
fun showListSection(
    theme: ColorTheme,
    items: List<String>,
    selected: Int,
    icons: List<Int>?,
    onSelect: (Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val accent = Color(theme.accentColor)
    Column(modifier = Modifier.fillMaxWidth()) {
        items.forEachIndexed { index, label ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable { onSelect(index) }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                val icon = icons?.getOrNull(index)
                if (icon != null && icon != 0) {
                    Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(22.dp), tint = accent)
                }
                Text(label, fontSize = 15.sp, modifier = Modifier.weight(1f), color = if (index == selected) accent else Color.Unspecified)
                RadioButton(selected = index == selected, onClick = { onSelect(index) })
            }
        }
    }
}

/** A switch row under the name the language screens use: the same as ActionHandlers.switchSetting. */
fun switchRow(
    theme: ColorTheme,
    title: String,
    summary: String?,
    checked: Boolean,
    locked: Boolean,
    onLockedClick: (() -> Unit)?,
    icon: Int?,
    onClick: (() -> Unit)?,
    trailingLabel: String?,
    highlighted: Boolean,
    badgeCount: Int,
    onCheckedChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = ActionHandlers.switchSetting(
    theme, title, summary, checked, locked, onLockedClick, icon, onClick, trailingLabel, highlighted, badgeCount,
    onCheckedChange, composer, changed, changed1, defaults,
)

/**
 * A text field under [label] showing [text]; each edit goes to [onTextChange]. [lines] of 0 makes
 * it one line whose Done key runs [onSubmit] (when given); more makes it that many lines tall.
 * [supportingText] (when not empty) stands under it in the muted colour.
 */
fun textFieldWithLabel(
    theme: ColorTheme,
    text: String,
    label: String,
    enabled: Boolean,
    lines: Int,
    supportingText: String?,
    onSubmit: (() -> Unit)?,
    onTextChange: (String) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        OutlinedTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = { Text(label) },
            keyboardOptions = KeyboardOptions(imeAction = if (lines <= 0) ImeAction.Done else ImeAction.Default),
            keyboardActions = KeyboardActions(onDone = { onSubmit?.invoke() }),
            singleLine = lines <= 0,
            minLines = if (lines > 0) lines else 1,
            maxLines = if (lines > 0) lines else 1,
        )
        if (!supportingText.isNullOrEmpty()) {
            Text(supportingText, fontSize = 12.sp, color = Color(theme.mutedTextColor), modifier = Modifier.padding(top = 4.dp))
        }
    }
}

/** A full-width button in the theme's accent with [text] (and the drawable [icon] when given). */
fun actionButton(theme: ColorTheme, text: String, enabled: Boolean, icon: Int?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color(theme.accentColor), contentColor = Color(theme.onAccentColor)),
    ) {
        if (icon != null && icon != 0) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(18.dp))
        }
        Text(text)
    }
}

/**
 * One entry of a list: [title] with [subtitle] under it, the whole row running [onClick] when
 * given; at its end [onSecondaryAction] (when given) as an edit mark, then the action
 * [actionLabel] that runs [onAction] (removing the entry, say).
 */
fun LabeledRowWithAction(
    theme: ColorTheme,
    title: String,
    subtitle: String?,
    onClick: (() -> Unit)?,
    actionLabel: String?,
    onSecondaryAction: (() -> Unit)?,
    onAction: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val accent = Color(theme.accentColor)
    val rowModifier = Modifier.fillMaxWidth()
    Row(
        modifier = (if (onClick != null) rowModifier.clickable(onClick = onClick) else rowModifier)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(title, fontSize = 16.sp)
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, fontSize = 13.sp, color = Color(theme.mutedTextColor))
            }
        }
        if (onSecondaryAction != null) {
            Text("\u270e", fontSize = 16.sp, color = accent, modifier = Modifier.clickable(onClick = onSecondaryAction).padding(6.dp))
        }
        if (onAction != null) {
            Text(actionLabel ?: "\u00d7", fontSize = 14.sp, color = accent, modifier = Modifier.clickable(onClick = onAction).padding(6.dp))
        }
    }
}

/** A switch row under the name the statistics screen uses: the same as ActionHandlers.switchSetting. */
fun toggleRow(
    theme: ColorTheme,
    title: String,
    summary: String?,
    checked: Boolean,
    locked: Boolean,
    onLockedClick: (() -> Unit)?,
    icon: Int?,
    onClick: (() -> Unit)?,
    trailingLabel: String?,
    highlighted: Boolean,
    badgeCount: Int,
    onCheckedChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = ActionHandlers.switchSetting(
    theme, title, summary, checked, locked, onLockedClick, icon, onClick, trailingLabel, highlighted, badgeCount,
    onCheckedChange, composer, changed, changed1, defaults,
)

/** A row that shows a value, [icon] when given: the same as ActionHandlers.infoSetting. */
fun infoRow(theme: ColorTheme, title: String, text: String?, dimmed: Boolean, icon: Int?, composer: Composer, changed: Int, defaults: Int) =
    ActionHandlers.infoSetting(theme, title, text, dimmed, icon ?: 0, composer, changed, defaults)

/** A full-width action button: the same as [actionButton]. */
fun actionRow(theme: ColorTheme, text: String, enabled: Boolean, icon: Int?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    actionButton(theme, text, enabled, icon, onClick, composer, changed, defaults)

/** A line of explanation in the muted colour, after the drawable [icon] when given. */
fun showMessage(theme: ColorTheme, text: String, icon: Int?, composer: Composer, changed: Int, defaults: Int) {
    val muted = Color(theme.mutedTextColor)
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (icon != null && icon != 0) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(18.dp), tint = muted)
        }
        Text(text, fontSize = 13.sp, lineHeight = 19.sp, color = muted)
    }
}

/** A switch row under the name the offer and upsell cards use: the same as ActionHandlers.switchSetting. */
fun ProductCard(
    theme: ColorTheme,
    title: String,
    summary: String?,
    checked: Boolean,
    locked: Boolean,
    onLockedClick: (() -> Unit)?,
    icon: Int?,
    onClick: (() -> Unit)?,
    trailingLabel: String?,
    highlighted: Boolean,
    badgeCount: Int,
    onCheckedChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = ActionHandlers.switchSetting(
    theme, title, summary, checked, locked, onLockedClick, icon, onClick, trailingLabel, highlighted, badgeCount,
    onCheckedChange, composer, changed, changed1, defaults,
)

/** A slider: the same as ActionHandlers.sliderSetting. */
fun ValueSlider(
    theme: ColorTheme,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    steps: Int,
    onChange: (Float) -> Unit,
    onValueChangeFinished: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ActionHandlers.sliderSetting(theme, value, range, steps, onChange, onValueChangeFinished, composer, changed, defaults)

/**
 * A progress bar at [progress] (0 to 1) in the theme's accent, [height] dp tall; [rounded] rounds
 * its ends.
 */
fun ProgressBar(theme: ColorTheme, progress: Float, height: Float, rounded: Boolean, composer: Composer, changed: Int, defaults: Int) {
    val shape = if (rounded) RoundedCornerShape(50) else RoundedCornerShape(0)
    LinearProgressIndicator(
        progress = { progress.coerceIn(0f, 1f) },
        modifier = Modifier.fillMaxWidth().height(height.dp).clip(shape),
        color = Color(theme.accentColor),
        trackColor = Color(theme.accentColor).copy(alpha = 0.16f),
    )
}

/**
 * One figure of a statistics row: [value] large, [label] under it. [count] is the number that
 * [value] shows, when it is one; [scale] sizes the figure (1 is 20 sp).
 */
fun showValue(theme: ColorTheme, value: String, label: String, count: Int?, scale: Float, composer: Composer, changed: Int, defaults: Int) {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(value, fontSize = (20 * scale).sp, fontWeight = FontWeight.SemiBold, color = Color(theme.accentColor))
        Text(label, fontSize = 12.sp, color = Color(theme.mutedTextColor))
    }
}
