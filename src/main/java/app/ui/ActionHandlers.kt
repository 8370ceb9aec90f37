/*
 * Settings and shop helpers shared by the screens, as one object so that Java reaches them as
 * statics and Kotlin as ActionHandlers.x: the title of each settings screen (categoryInfos) and the
 * language display names (the same map as SettingsScreensKt.languageNames), and the settings-list
 * rows in the compiled composable form (composer and its changed and default flags last). The rows
 * that take a KeyboardScreenConfig stand in SettingsRows.kt for now.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTheme

/** What a settings screen shows in its top bar. */
class CategoryInfo(@JvmField val titleRes: Int)

object ActionHandlers {
    @JvmField
    val languageNames: Map<String, String> = app.ui.languageNames

    /** A short toast with the text. */
    @JvmStatic
    fun showToast(context: android.content.Context, text: String) {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show()
    }

    /** Opens the store's page of the app; the same as SettingsScreensKt.openStoreListing. */
    @JvmStatic
    fun openStoreListing(context: android.content.Context, packageName: String) = app.ui.openStoreListing(context, packageName)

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
     * The label of each destination a tip can point at (ReminderRules.menuSections, the ids that
     * ComposeHelpers.mapDestination turns into screens): the title of the screen it opens.
     * ContextFunction kinds 1 and 4 turn such an id into its text; any other id stays as it is.
     */
    @JvmField
    val labelResIds: Map<String, Int> = mapOf(
        "conta" to SettingCategory.ACCOUNT,
        "signature" to SettingCategory.SIGNATURE,
        "meta" to SettingCategory.SIGNATURE,
        "custom" to SettingCategory.STICKERS,
        "pass" to SettingCategory.PASS,
        "traducao" to SettingCategory.TRANSLATION,
        "voz" to SettingCategory.TYPING,
        "area_transferencia" to SettingCategory.CLIPBOARD,
        "tamanho" to SettingCategory.SIZE,
        "estatisticas" to SettingCategory.STATS,
        "novidades" to SettingCategory.WHATS_NEW,
    ).mapValues { categoryInfos.getValue(it.value).titleRes }

    /**
     * A settings row with an on/off switch: icon, title and summary, then the switch. A locked row
     * does not toggle, and a tap on it runs [onLockedClick] (to show how to unlock it); with
     * [onClick] a tap on an unlocked row opens something (a sub-screen) while the switch still
     * toggles.
     */
    @JvmStatic
    fun switchSetting(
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
    ) {
        val accent = Color(theme.accentColor)
        val rowModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)
        val rowClick = if (locked) onLockedClick else onClick
        Row(
            modifier = if (rowClick != null) rowModifier.clickable(onClick = rowClick) else rowModifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (icon != null && icon != 0) {
                Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = accent)
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(title, fontSize = 16.sp, color = if (highlighted) accent else Color.Unspecified)
                if (!summary.isNullOrEmpty()) {
                    Text(summary, fontSize = 13.sp)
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
     * A slider over [range] with [steps] stops between its ends; each move reports the value to
     * [onChange] (the callback rounds it as its setting needs), and [onValueChangeFinished], when
     * given, runs when the drag ends.
     */
    @JvmStatic
    fun sliderSetting(
        theme: ColorTheme,
        value: Float,
        range: ClosedFloatingPointRange<Float>,
        steps: Int,
        onChange: (Float) -> Unit,
        onValueChangeFinished: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        Slider(
            value = value.coerceIn(range.start, range.endInclusive),
            onValueChange = onChange,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
            valueRange = range,
            steps = steps,
            onValueChangeFinished = onValueChangeFinished,
        )
    }


    /** One entry of a list with its action: the same as SettingsScreensKt.LabeledRowWithAction. */
    @JvmStatic
    fun entryRow(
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
    ) = LabeledRowWithAction(theme, title, subtitle, onClick, actionLabel, onSecondaryAction, onAction, composer, changed, defaults)

    /** The list of choices of SettingsScreensKt.showListSection. */
    @JvmStatic
    fun showListSection(
        theme: ColorTheme,
        items: List<String>,
        selected: Int,
        icons: List<Int>?,
        onSelect: (Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = app.ui.showListSection(theme, items, selected, icons, onSelect, composer, changed, defaults)

    /** A switch row under the name the pass and appearance screens use: the same as [switchSetting]. */
    @JvmStatic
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
    ) = switchSetting(
        theme, title, summary, checked, locked, onLockedClick, icon, onClick, trailingLabel, highlighted, badgeCount,
        onCheckedChange, composer, changed, changed1, defaults,
    )

    /** A row that shows a value: the same as [infoSetting]. */
    @JvmStatic
    fun SettingsRow(theme: ColorTheme, title: String, text: String?, dimmed: Boolean, icon: Int, composer: Composer, changed: Int, defaults: Int) =
        infoSetting(theme, title, text, dimmed, icon, composer, changed, defaults)

    /** A slider: the same as [sliderSetting]. */
    @JvmStatic
    fun Slider(
        theme: ColorTheme,
        value: Float,
        range: ClosedFloatingPointRange<Float>,
        steps: Int,
        onChange: (Float) -> Unit,
        onValueChangeFinished: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = sliderSetting(theme, value, range, steps, onChange, onValueChangeFinished, composer, changed, defaults)

    /** The heading of a group of rows: the drawable [icon] (when not 0) in the accent, then [title]. */
    @JvmStatic
    fun LabeledIcon(theme: ColorTheme, title: String, icon: Int, composer: Composer, changed: Int, defaults: Int) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            if (icon != 0) {
                Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp), tint = Color(theme.accentColor))
            }
            Text(title, fontSize = 14.sp, color = Color(theme.accentColor))
        }
    }

    /**
     * The [options] as chips in a wrapping row, the one at [selected] (an index) in the accent; a
     * click reports the chip's index to [onSelect].
     */
    @JvmStatic
    fun OptionChips(theme: ColorTheme, options: List<*>, selected: Int, onSelect: (Int) -> Unit, composer: Composer, changed: Int) {
        val accent = Color(theme.accentColor)
        FlowRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            options.forEachIndexed { index, option ->
                val shape = RoundedCornerShape(50)
                var chip = Modifier.clip(shape)
                chip = if (index == selected) chip.background(accent, shape) else chip.border(1.dp, accent, shape)
                Text(
                    option.toString(),
                    fontSize = 14.sp,
                    color = if (index == selected) Color(theme.onAccentColor) else accent,
                    modifier = chip.clickable { onSelect(index) }.padding(horizontal = 14.dp, vertical = 8.dp),
                )
            }
        }
    }

    /**
     * The chosen option (the first of [options], as ThemeSelector.selectTheme orders them) above
     * the others, each drawn by [itemContent] with its label.
     */
    @JvmStatic
    fun GroupedOptions(options: List<*>, itemContent: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        Column {
            options.firstOrNull()?.let { itemContent.invoke(it, composer, 0) }
            Column(modifier = Modifier.padding(start = 16.dp)) {
                for (option in options.drop(1)) {
                    itemContent.invoke(option, composer, 0)
                }
            }
        }
    }

    /**
     * A settings row with a [title] and a [value] under it, [dimmed] greying it out, and [trailing]
     * (a composable lambda of composer and changed flags) at its end.
     */
    @JvmStatic
    fun LabeledValueRow(
        theme: ColorTheme,
        title: String,
        value: String,
        dimmed: Boolean,
        trailing: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(title, fontSize = 16.sp, color = if (dimmed) Color.Gray else Color.Unspecified)
                Text(value, fontSize = 13.sp, color = Color(theme.accentColor))
            }
            trailing.invoke(composer, 0)
        }
    }

    /** The [options] as plain rows, each drawn by [itemContent] with its label, none chosen. */
    @JvmStatic
    fun OptionRows(options: List<*>, itemContent: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        Column {
            for (option in options) {
                itemContent.invoke(option, composer, 0)
            }
        }
    }

    /** A progress bar: SettingsScreensKt.ProgressBar. */
    @JvmStatic
    fun ProgressBar(theme: ColorTheme, progress: Float, height: Float, rounded: Boolean, composer: Composer, changed: Int, defaults: Int) =
        app.ui.ProgressBar(theme, progress, height, rounded, composer, changed, defaults)

    /** One figure of a statistics row: SettingsScreensKt.showValue. */
    @JvmStatic
    fun showValue(theme: ColorTheme, value: String, label: String, count: Int?, scale: Float, composer: Composer, changed: Int, defaults: Int) =
        app.ui.showValue(theme, value, label, count, scale, composer, changed, defaults)

    /**
     * A grid of named choices (themes, say), [columns] a line: each tile shows its [labels] entry
     * over a swatch of its [swatches] colour (when given) and a lock mark when its [locks] entry
     * is true; [selected] (an index) is ringed in the accent. A click reports the tile's index to
     * [onSelect], locked ones included, so the caller can offer the unlock.
     */
    @JvmStatic
    fun ModelListSection(
        theme: ColorTheme,
        labels: List<String>,
        selected: Int,
        columns: Int,
        swatches: List<Int>?,
        locks: List<Boolean>?,
        onSelect: (Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val accent = Color(theme.accentColor)
        FlowRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            maxItemsInEachRow = if (columns > 0) columns else Int.MAX_VALUE,
        ) {
            labels.forEachIndexed { index, label ->
                val shape = RoundedCornerShape(12.dp)
                var tile = Modifier.weight(1f).clip(shape)
                if (index == selected) tile = tile.border(2.dp, accent, shape)
                Column(
                    modifier = tile.clickable { onSelect(index) }.padding(10.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    val swatch = swatches?.getOrNull(index)
                    if (swatch != null) {
                        Row(modifier = Modifier.fillMaxWidth().height(28.dp).clip(RoundedCornerShape(8.dp)).background(Color(swatch))) {}
                    }
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        if (locks?.getOrNull(index) == true) {
                            Text("\uD83D\uDD12", fontSize = 12.sp)
                        }
                        Text(label, fontSize = 14.sp, color = if (index == selected) accent else Color.Unspecified)
                    }
                }
            }
        }
    }
}
