/*
 * Settings and shop helpers shared by the screens, as one object so that Java reaches them as
 * statics and Kotlin as ActionHandlers.x: the title of each settings screen (categoryInfos), the
 * language display names (the same map as SettingsScreensKt.languageNames) and the rows of the
 * settings lists. The rows take the screen's ColorTheme for their accent; Java calls them in the
 * compiled composable form, with the composer and its changed and default flags last (a null or
 * zero argument there means "not given").
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTheme
import kotlin.math.roundToInt

/** What a settings screen shows in its top bar. */
class CategoryInfo(@JvmField val titleRes: Int)

object ActionHandlers {
    @JvmField
    val languageNames: Map<String, String> = app.ui.languageNames

    /**
     * The title of each settings screen. A screen missing here gets a fixed title in
     * AnimatedTargetContent, or an empty one.
     */
    @JvmField
    val categoryInfos: Map<SettingCategory, CategoryInfo> = mapOf(
        SettingCategory.VISUAL to CategoryInfo(R.string.search_visual_3_title),
        SettingCategory.LAYOUT to CategoryInfo(R.string.search_layout_78_title),
        SettingCategory.TYPING to CategoryInfo(R.string.search_typing_51_title),
        SettingCategory.LIGHTS to CategoryInfo(R.string.settings_lights_label),
        SettingCategory.SOUND to CategoryInfo(R.string.search_sound_36_title),
        SettingCategory.STATS to CategoryInfo(R.string.stats_header),
        SettingCategory.SIZE to CategoryInfo(R.string.search_size_27_title),
        SettingCategory.TOOLBAR to CategoryInfo(R.string.search_toolbar_97_title),
        SettingCategory.PRIVACY to CategoryInfo(R.string.settings_privacy_title),
        SettingCategory.LANGUAGES to CategoryInfo(R.string.settings_languages_title),
        SettingCategory.EMOJI to CategoryInfo(R.string.settings_emoji_section_title),
        SettingCategory.ABOUT to CategoryInfo(R.string.search_about_116_title),
        SettingCategory.SHORTCUTS to CategoryInfo(R.string.search_shortcuts_64_title),
        SettingCategory.WORDS to CategoryInfo(R.string.stats_section_words),
        SettingCategory.TRANSLATION to CategoryInfo(R.string.search_translation_72_title),
        SettingCategory.STICKERS to CategoryInfo(R.string.stickers),
        SettingCategory.SIGNATURE to CategoryInfo(R.string.search_signature_121_title),
        SettingCategory.CLIPBOARD to CategoryInfo(R.string.clipboard_label),
        SettingCategory.APP_APPEARANCE to CategoryInfo(R.string.search_app_appearance_title),
        SettingCategory.CUSTOM_KEYS to CategoryInfo(R.string.settings_keycaps_section),
        SettingCategory.WHATS_NEW to CategoryInfo(R.string.about_changelog),
        SettingCategory.HELP to CategoryInfo(R.string.about_help),
        SettingCategory.ACCOUNT to CategoryInfo(R.string.account_header_eyebrow_compact),
        SettingCategory.BUY_BP to CategoryInfo(R.string.account_points_title),
        SettingCategory.PASS to CategoryInfo(R.string.menu_pass),
    )

    /**
     * A settings row with an on/off switch: icon, title and summary, then the switch. A locked row
     * shows its note instead of the summary and does not toggle; with [onClick] the row's text opens
     * something (a sub-screen) while the switch still toggles.
     */
    @JvmStatic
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
    @JvmStatic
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
    @JvmStatic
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
    @JvmStatic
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
    @JvmStatic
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
            Text(title, fontSize = 16.sp, color = Color(colors.on), modifier = Modifier.weight(1f))
            Text("\u203a", fontSize = 18.sp, color = Color(colors.onVariant))
        }
    }

    /** A one-line text field showing [text], with the string [hintRes] as its placeholder. */
    @JvmStatic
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
}
