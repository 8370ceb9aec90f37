/*
 * The settings rows as the sound, dictionary and category summary screens (ComposeLambda5) reach
 * them, as statics of the object SettingsWidgets, in the compiled composable form (composer and its
 * changed and default flags last). Each is the row of the same shape in ActionHandlers,
 * SettingsScreensKt or UnitsKt, handed on as it is.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.theme.ColorTheme

object SettingsWidgets {
    /** A text field with its label: SettingsScreensKt.textFieldWithLabel. */
    @JvmStatic
    fun textField(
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

    /** A full-width button: SettingsScreensKt.actionButton. */
    @JvmStatic
    fun actionButton(theme: ColorTheme, text: String, enabled: Boolean, icon: Int?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        app.ui.actionButton(theme, text, enabled, icon, onClick, composer, changed, defaults)

    /** One entry of a list with its action: SettingsScreensKt.LabeledRowWithAction. */
    @JvmStatic
    fun listItem(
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

    /** A switch row: ActionHandlers.switchSetting. */
    @JvmStatic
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

    /** A row that shows a value: ActionHandlers.infoSetting. */
    @JvmStatic
    fun valueHeader(theme: ColorTheme, title: String, text: String?, dimmed: Boolean, icon: Int, composer: Composer, changed: Int, defaults: Int) =
        ActionHandlers.infoSetting(theme, title, text, dimmed, icon, composer, changed, defaults)

    /** A slider: ActionHandlers.sliderSetting. */
    @JvmStatic
    fun slider(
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

    /** The heading of a group of rows: UnitsKt.SettingsHeader. */
    @JvmStatic
    fun sectionHeader(theme: ColorTheme, title: String, icon: Int?, composer: Composer, changed: Int, defaults: Int) =
        UnitsKt.SettingsHeader(theme, title, icon, composer, changed, defaults)

    /** The row of a settings screen in a list, with its summary: SettingsScreensKt.SettingItem. */
    @JvmStatic
    fun categorySummary(colors: BaseColors, state: KeyboardScreenConfig, category: SettingCategory, summary: String?, composer: Composer) =
        SettingItem(colors, state, category, summary, composer)
}
