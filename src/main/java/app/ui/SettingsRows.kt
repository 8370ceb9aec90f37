/*
 * Composables of the settings screens that take the screen's ColorTheme, BaseColors or
 * KeyboardScreenConfig: the onboarding step, the settings-list rows (switch, info, slider, entry,
 * category entry, text input) and the small headings and buttons. Their callers reach them as
 * SettingsScreensKt.x (showSelectableRow, SettingItem; SectionTitle, IconTitleRow and
 * LabeledButton already stand in SettingsScreens.kt)
 * or ActionHandlers.x (the rest), in the compiled composable form with the composer and its
 * changed and default flags last. They stand here, apart from those two facades, until ColorTheme,
 * BaseColors and KeyboardScreenConfig compile: then each moves into its facade (the ActionHandlers
 * ones as @JvmStatic members of the object).
 */
@file:JvmName("SettingsRowsKt")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTheme
import kotlin.math.roundToInt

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
 * The row of one settings screen in the settings list: the screen's title (ActionHandlers
 * .categoryInfos) and [summary] under it; a click opens the screen through the state's onOpen.
 */
fun SettingItem(
    colors: BaseColors,
    state: KeyboardScreenConfig,
    category: SettingCategory,
    summary: String?,
    composer: Composer,
) {
    val info = ActionHandlers.categoryInfos[category]
    Column(
        modifier = Modifier.fillMaxWidth()
            .clickable { state.onOpen.invoke(category) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(if (info != null) stringResource(info.titleRes) else category.name, fontSize = 16.sp, color = Color(colors.on.toULong()))
        if (!summary.isNullOrEmpty()) {
            Text(summary, fontSize = 13.sp, color = Color(colors.onVariant.toULong()))
        }
    }
}

/**
 * A settings row with an on/off switch: icon, title and summary, then the switch. A locked row
 * shows its note instead of the summary and does not toggle; with [onClick] the row's text opens
 * something (a sub-screen) while the switch still toggles.
 */
fun switchSetting(
    theme: ColorTheme,
    title: String,
    summary: String?,
    checked: Boolean,
    locked: Boolean,
    lockedNote: String?,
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
) {
    val accent = Color(theme.accentColor)
    val rowModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)
    Row(
        modifier = if (onClick != null) rowModifier.clickable(onClick = onClick) else rowModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (icon != null && icon != 0) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = accent)
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(title, fontSize = 16.sp, color = if (highlighted) accent else Color.Unspecified)
            val below = if (locked) lockedNote else summary
            if (!below.isNullOrEmpty()) {
                Text(below, fontSize = 13.sp)
            }
        }
        if (!trailingLabel.isNullOrEmpty()) {
            Text(trailingLabel, fontSize = 13.sp)
        }
        if (badgeCount > 0) {
            Text(badgeCount.toString(), fontSize = 12.sp, color = accent)
        }
        Switch(checked = checked, onCheckedChange = if (locked) null else onCheckedChange)
    }
}

/** A settings row that only shows a value: icon, title and text; [dimmed] greys it out. */
fun infoSetting(
    theme: ColorTheme,
    title: String,
    text: String?,
    dimmed: Boolean,
    icon: Int,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (icon != 0) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color(theme.accentColor))
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(title, fontSize = 16.sp, color = if (dimmed) Color.Gray else Color.Unspecified)
            if (!text.isNullOrEmpty()) {
                Text(text, fontSize = 13.sp)
            }
        }
    }
}

/**
 * A slider over [range] with [steps] stops between its ends; each move reports the value,
 * rounded to a whole number, to [onChange]. [label] is shown above it when given.
 */
fun sliderSetting(
    theme: ColorTheme,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    steps: Int,
    onChange: (Float) -> Unit,
    label: String?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        if (!label.isNullOrEmpty()) {
            Text(label, fontSize = 13.sp)
        }
        Slider(
            value = value.coerceIn(range.start, range.endInclusive),
            onValueChange = { onChange(it.roundToInt().toFloat()) },
            valueRange = range,
            steps = steps,
        )
    }
}

/**
 * One entry of a list (a word with its count, say): the title, an optional detail and value,
 * and [onClick] on the whole row when given.
 */
fun entryRow(
    theme: ColorTheme,
    title: String,
    value: String?,
    detail: String?,
    icon: Int?,
    trailing: String?,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val rowModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)
    Row(
        modifier = if (onClick != null) rowModifier.clickable(onClick = onClick) else rowModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (icon != null && icon != 0) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp), tint = Color(theme.accentColor))
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(title, fontSize = 16.sp)
            if (!detail.isNullOrEmpty()) {
                Text(detail, fontSize = 13.sp)
            }
        }
        if (!value.isNullOrEmpty()) {
            Text(value, fontSize = 14.sp)
        }
        if (!trailing.isNullOrEmpty()) {
            Text(trailing, fontSize = 13.sp)
        }
    }
}

/** A row that opens the settings screen [category] through the screen's onOpen. */
fun categoryEntry(
    colors: BaseColors,
    state: KeyboardScreenConfig,
    category: SettingCategory,
    title: String,
    composer: Composer,
) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable { state.onOpen.invoke(category) }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, fontSize = 16.sp, color = Color(colors.on.toULong()), modifier = Modifier.weight(1f))
        Text("\u203a", fontSize = 18.sp, color = Color(colors.onVariant.toULong()))
    }
}

/** A one-line text field showing [text], with the string [hintRes] as its placeholder. */
fun textInput(
    state: KeyboardScreenConfig,
    text: String,
    hintRes: Int,
    onTextChange: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val hint = stringResource(hintRes)
    OutlinedTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        placeholder = { Text(hint) },
        singleLine = true,
    )
}
