/*
 * The settings rows as the keyboard settings page (SettingsPageContent) reaches them, as statics
 * of the object UnitsKt, in the compiled composable form (composer and its changed and default
 * flags last). The switch, info and slider rows and the choice list are the ones in ActionHandlers and
 * SettingsScreensKt, handed on as they are; the rest (header, indexed list, text field with its
 * summary, colour chips, background and emoji panels) are written here.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTheme
import app.theme.KeyboardSettings

object UnitsKt {
    /**
     * The label (a string resource) of each key of KeyboardSettings.styleKeys, the styles the style
     * list offers. That list holds no style yet, so neither does this map; a style added there
     * needs its label here.
     */
    @JvmField
    val iconResIds: Map<String, Int> = emptyMap()

    /** A switch row: the same as ActionHandlers.switchSetting. */
    @JvmStatic
    fun showSettingItem(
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

    /** A row that shows a value: the same as ActionHandlers.infoSetting. */
    @JvmStatic
    fun SettingsRow(theme: ColorTheme, title: String, text: String?, dimmed: Boolean, icon: Int, composer: Composer, changed: Int, defaults: Int) =
        ActionHandlers.infoSetting(theme, title, text, dimmed, icon, composer, changed, defaults)

    /** A slider: the same as ActionHandlers.sliderSetting. */
    @JvmStatic
    fun showSlider(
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

    /** A list of choices: the same as SettingsScreensKt.showListSection. */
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

    /** The heading of a group of rows: the same as ActionHandlers.LabeledIcon ([icon] may be null). */
    @JvmStatic
    fun SettingsHeader(theme: ColorTheme, title: String, icon: Int?, composer: Composer, changed: Int, defaults: Int) =
        ActionHandlers.LabeledIcon(theme, title, icon ?: 0, composer, changed, defaults)

    /**
     * The choices as tiles, [columns] a line, [selected] (an index into [items]) outlined in the
     * accent; a click reports the tile's index to [onSelect]. [icons], when given, holds a drawable
     * for each tile; [title], when given, stands above them.
     */
    @JvmStatic
    fun showIndexedList(
        theme: ColorTheme,
        items: List<String>,
        selected: Int,
        columns: Int,
        icons: List<Int>?,
        title: String?,
        onSelect: (Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val accent = Color(theme.accentColor)
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
            if (!title.isNullOrEmpty()) {
                Text(title, fontSize = 13.sp, color = Color(theme.mutedTextColor))
            }
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                maxItemsInEachRow = if (columns > 0) columns else Int.MAX_VALUE,
            ) {
                items.forEachIndexed { index, label ->
                    val shape = RoundedCornerShape(12.dp)
                    var tile = Modifier.weight(1f).clip(shape)
                    if (index == selected) tile = tile.border(2.dp, accent, shape)
                    Row(
                        modifier = tile.clickable { onSelect(index) }.padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        val icon = icons?.getOrNull(index)
                        if (icon != null && icon != 0) {
                            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp), tint = accent)
                        }
                        Text(label, fontSize = 14.sp, color = if (index == selected) accent else Color.Unspecified)
                    }
                }
            }
        }
    }

    /**
     * What a list field tells about its entries: those it does not use ([unused]) and those past its
     * [limit] ([over]), one line each; empty when every entry is used.
     */
    @JvmStatic
    fun buildSummaryText(unused: List<String>, over: List<String>, limit: Int, composer: Composer): String {
        val lines = ArrayList<String>()
        if (unused.isNotEmpty()) {
            lines.add(stringResource(R.string.settings_entries_not_used, unused.joinToString(", ")))
        }
        if (over.isNotEmpty()) {
            lines.add(stringResource(R.string.settings_entries_over_limit, limit, over.joinToString(", ")))
        }
        return lines.joinToString("\n")
    }

    /** A text field with its label: the same as SettingsScreensKt.textFieldWithLabel. */
    @JvmStatic
    fun showTextField(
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
    ) = textFieldWithLabel(theme, text, label, enabled, lines, supportingText, onSubmit, onTextChange, composer, changed, defaults)

    /** Whether the keyboard's custom background is on, as a switch that only shows it. */
    @JvmStatic
    fun showSwitchRow(theme: ColorTheme, checked: Boolean, composer: Composer, changed: Int) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(if (checked) R.string.settings_custom_background_on else R.string.settings_custom_background_off),
                fontSize = 15.sp,
                modifier = Modifier.weight(1f),
            )
            Switch(checked = checked, onCheckedChange = null)
        }
    }

    /** The emoji suggestions switch; a flip goes to [onChange] as a new settings copy. */
    @JvmStatic
    fun showSettingsPanel(theme: ColorTheme, settings: KeyboardSettings, onChange: (KeyboardSettings) -> Unit, composer: Composer, changed: Int) {
        ActionHandlers.switchSetting(
            theme,
            stringResource(R.string.settings_emoji_suggestions_title),
            stringResource(R.string.settings_emoji_suggestions_summary),
            settings.emojiSuggestions,
            false, null, null, null, null, false, 0,
            { on -> onChange(settings.with("emojiSuggestions", on)) },
            composer, 0, 0, 0,
        )
    }

    /**
     * The colours of [palette] (packed ARGB ints) as round chips, the [selected] one ringed in the
     * accent; a click reports the chip's colour to [onColor].
     */
    @JvmStatic
    fun showChipGroup(theme: ColorTheme, palette: List<Int>, selected: Int, onColor: (Int) -> Unit, composer: Composer, changed: Int) {
        FlowRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            for (color in palette) {
                var chip = Modifier.size(36.dp).clip(CircleShape)
                if (color == selected) chip = chip.border(3.dp, Color(theme.accentColor), CircleShape)
                Box(modifier = chip.background(Color(color), CircleShape).clickable { onColor(color) })
            }
        }
    }
}
