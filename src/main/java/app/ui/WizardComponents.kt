/*
 * The rows of the setup wizard's steps (WizardStepContent), as statics of the object
 * WizardComponents, in the compiled composable form (composer and its changed and default flags
 * last): the step's heading, its feature lines, and the switch, value, slider and theme-grid rows,
 * which are the settings screens' own rows (ActionHandlers) handed on as they are.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTheme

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
}
