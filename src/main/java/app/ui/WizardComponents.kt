/*
 * The rows of the setup wizard's steps (WizardStepContent), as statics of the object
 * WizardComponents, in the compiled composable form (composer and its changed and default flags
 * last): the step's heading, its feature lines, and the switch, value, slider and theme-grid rows,
 * which are the settings screens' own rows (ActionHandlers) handed on as they are; the keyboard
 * preview, the layout grid, the sound-profile grid, the layout step's card and the typing step's
 * summary line; and the name tables of the languages and theme steps.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.keyboard2.KeyboardView
import app.theme.ColorTheme
import app.theme.KeyboardSettings
import com.briravo.bramskeyboard.R

object WizardComponents {
    /** The heading of a step: [title] large, [subtitle] under it in the muted colour. */
    @JvmStatic
    fun StepHeader(theme: ColorTheme, title: String, subtitle: String, composer: Composer, changed: Int) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(title, fontSize = 24.sp, fontWeight = FontWeight.SemiBold, color = Color(theme.textColor))
            Text(subtitle, fontSize = 15.sp, lineHeight = 21.sp, color = Color(theme.mutedTextColor))
        }
    }

    /** One feature of the keyboard: the drawable [icon] in the accent, then [text]. */
    @JvmStatic
    fun FeatureRow(theme: ColorTheme, icon: Int, text: String, composer: Composer, changed: Int) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(22.dp), tint = Color(theme.accentColor))
            Text(text, fontSize = 15.sp, color = Color(theme.textColor))
        }
    }

    /** The heading of a group of rows: ActionHandlers.LabeledIcon. */
    @JvmStatic
    fun SectionTitle(theme: ColorTheme, title: String, icon: Int, composer: Composer, changed: Int, defaults: Int) =
        ActionHandlers.LabeledIcon(theme, title, icon, composer, changed, defaults)

    /** A switch row: ActionHandlers.switchSetting. */
    @JvmStatic
    fun CheckRow(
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

    /** A row that shows a value: ActionHandlers.infoSetting. */
    @JvmStatic
    fun ValueRow(theme: ColorTheme, title: String, text: String?, dimmed: Boolean, icon: Int, composer: Composer, changed: Int, defaults: Int) =
        ActionHandlers.infoSetting(theme, title, text, dimmed, icon, composer, changed, defaults)

    /** A slider: ActionHandlers.sliderSetting. */
    @JvmStatic
    fun FractionSlider(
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

    /** The grid of themes with their swatches and locks: ActionHandlers.ModelListSection. */
    @JvmStatic
    fun ThemePicker(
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
    ) = ActionHandlers.ModelListSection(theme, labels, selected, columns, swatches, locks, onSelect, composer, changed, defaults)

    /** The keyboard preview above a step: ActionHandlers.KeyboardPreview. */
    @JvmStatic
    fun KeyboardPreview(
        settings: KeyboardSettings, palette: ColorTheme, interactive: Boolean, layoutIndex: Int, extraHeight: Int,
        modifier: Any?, blueprint: app.theme.Blueprint?, option1: Boolean, option2: Boolean, option3: Boolean, option4: Boolean,
        onKey: Function1<Any?, Any?>?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ActionHandlers.KeyboardPreview(settings, palette, interactive, layoutIndex, extraHeight, modifier, blueprint, option1, option2,
        option3, option4, onKey, composer, changed, changed1, defaults)

    /** The name shown for each option of the languages step (an option id is a language id). */
    @JvmField
    val OPTION_NAMES: Map<String, String> = ActionHandlers.languageNames

    /** The string resource of the name of each theme that ThemeRegistry.themeIds offers. */
    @JvmField
    val THEME_NAME_RESOURCES: Map<String, Int> = mapOf(
        "light" to R.string.settings_app_theme_light,
        "dark" to R.string.settings_app_theme_dark,
    )

    /**
     * The layouts as the layout grid (SettingsScreensKt.FileGroupList): each cell previews the
     * keyboard with that layout in the palette of [keyboardView] (the step's theme when it has
     * none); [locks] marks the locked ones, [selected] (an index) is marked, and a tap hands the
     * cell's index to [onSelect].
     */
    @JvmStatic
    fun LayoutPicker(
        theme: ColorTheme,
        keyboardView: KeyboardView?,
        settings: KeyboardSettings,
        layoutIds: List<*>,
        selected: Int,
        locks: List<*>?,
        onSelect: k3.c_2<Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) = FileGroupList(theme, settings, layoutIds, keyboardView?.palette ?: theme, selected, locks as java.util.ArrayList<*>?, onSelect, composer, changed)

    /**
     * The card of the layout step: the full layout (all rows, with a number row) as a switch that
     * hands the settings with featureEnabled set to [onAction]. When featureForced is set the
     * layout is on and the switch is locked.
     */
    @JvmStatic
    fun OptionsCard(theme: ColorTheme, settings: KeyboardSettings, onAction: k3.c_2<Any?, Any?>, composer: Composer, changed: Int) =
        ActionHandlers.switchSetting(
            theme, stringResource(R.string.info_layout_full_label), stringResource(R.string.info_layout_full_description),
            settings.featureEnabled || settings.featureForced, settings.featureForced, null, null, null, null, false, 0,
            { on -> onAction.invoke(settings.with("featureEnabled", on)) }, composer, changed, 0, 0,
        )

    /** The sound profiles of the feedback step: SettingsWidgets.soundProfilePicker. */
    @JvmStatic
    fun FeedbackPicker(
        theme: ColorTheme, keyboardView: KeyboardView?, settings: KeyboardSettings, profiles: List<*>, selected: Int,
        locked: List<Boolean>, playing: String?, playCount: Int, onSelect: k3.c_2<Any?, Any?>, composer: Composer, changed: Int,
    ) = SettingsWidgets.soundProfilePicker(theme, keyboardView, settings, profiles, selected, locked, playing, playCount, onSelect, composer, changed)

    /** The summary of the typing step ([summary], the settings' summaryValue) as a line of text. */
    @JvmStatic
    fun SummaryRow(theme: ColorTheme, summary: String, composer: Composer, changed: Int) {
        Text(summary, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), fontSize = 15.sp,
            lineHeight = 21.sp, color = Color(theme.textColor))
    }
}
