/*
 * The settings rows as the sound, dictionary and category summary screens (ComposeLambda5) reach
 * them, as statics of the object SettingsWidgets, in the compiled composable form (composer and its
 * changed and default flags last). Each is the row of the same shape in ActionHandlers,
 * SettingsScreensKt or UnitsKt, handed on as it is.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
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

    /**
     * The string resource of each colour theme's name (ResourceMaps' table), keycap's name (CapShape
     * ids), RGB light mode's name and sound profile's name, by id, as the summary rows show them.
     */
    @JvmField
    val THEME_NAMES: Map<String, Int> = ResourceMaps.themeNames()

    @JvmField
    val KEYCAP_NAMES: Map<String, Int> = linkedMapOf("braun" to com.briravo.bramskeyboard.R.string.keycap_name_braun,
        "flat" to com.briravo.bramskeyboard.R.string.keycap_name_flat, "round" to com.briravo.bramskeyboard.R.string.keycap_name_round)

    /** The RGB light modes' names: the same table as the keyboard's quick settings (BramsImeService.lightEffects). */
    @JvmField
    val RGB_MODE_NAMES: Map<String, Int> = com.briravo.bramskeyboard.ime.BramsImeService.lightEffects

    @JvmField
    val SOUND_PROFILE_NAMES: Map<String, Int> = linkedMapOf("default" to com.briravo.bramskeyboard.R.string.sound_profile_default,
        "click" to com.briravo.bramskeyboard.R.string.sound_profile_click)

    /** The string resource of each custom-key slot's name (ShopCatalog.keySlots). */
    @JvmField
    val KEY_SLOT_NAMES: Map<String, Int> = linkedMapOf("shift" to com.briravo.bramskeyboard.R.string.key_slot_shift,
        "symbols" to com.briravo.bramskeyboard.R.string.key_slot_symbols, "enter" to com.briravo.bramskeyboard.R.string.key_slot_enter,
        "backspace" to com.briravo.bramskeyboard.R.string.key_slot_backspace)

    /**
     * Each settings screen that has a title and a colour, as its summary row draws it: width is
     * the title (ActionHandlers.categoryInfos), height the icon and timestamp the ARGB colour
     * (SettingsUi.categoryColors).
     */
    @JvmField
    val CATEGORY_STYLES: Map<SettingCategory, ScreenSize> = SettingsUi.categoryColors
        .filterKeys { it in ActionHandlers.categoryInfos }
        .mapValues { (category, style) -> ScreenSize(category, ActionHandlers.categoryInfos.getValue(category).titleRes, style.iconRes, style.color) }

    /** The name shown for a sticker or custom key id: SettingsScreensKt.stickerName. */
    @JvmStatic
    fun displayName(context: android.content.Context, id: String): String = stickerName(context, id)

    /**
     * The sound profiles as a grid of choices (ActionHandlers.ModelListSection), two a line: each
     * shows its name from [SOUND_PROFILE_NAMES] or its id, [locked] marks the ones that are locked,
     * and a click hands the profile's index to [onSelect]. Under it, the profile whose sample is
     * [playing] shows the sample's waveform (BarsDrawer), lit up to where each play (a rise of
     * [playCount]) has come.
     */
    @JvmStatic
    fun soundProfilePicker(
        theme: ColorTheme, keyboardView: app.keyboard2.KeyboardView?, settings: app.theme.KeyboardSettings, profiles: List<*>, selected: Int,
        locked: List<Boolean>, playing: String?, playCount: Int, onSelect: k3.c_2<Any?, Any?>, composer: Composer, changed: Int,
    ) {
        val labels = profiles.map { id ->
            val res = SOUND_PROFILE_NAMES[id]
            if (res != null) androidx.compose.ui.res.stringResource(res) else id.toString()
        }
        ActionHandlers.ModelListSection(theme, labels, selected, 2, null, locked, { onSelect.invoke(it) }, composer, changed, 0)
        if (playing == null) return
        val context = androidx.compose.ui.platform.LocalContext.current
        val sample = androidx.compose.runtime.remember(playing) { sampleBars(context, playing) }
        val progress = androidx.compose.runtime.remember { androidx.compose.animation.core.Animatable(0f) }
        val active = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        androidx.compose.runtime.LaunchedEffect(playCount) {
            active.value = true
            progress.snapTo(0f)
            progress.animateTo(1f, androidx.compose.animation.core.tween(sample.second, easing = androidx.compose.animation.core.LinearEasing))
            active.value = false
        }
        val bars = BarsDrawer(progress as animation.FloatStateHolder, sample.first, app.graphics.ColorUtils.toColor(theme.accentColor.toLong()),
            app.graphics.ColorUtils.toColor(theme.columnGap.toLong()), active as app.frame.MutableState<*>)
        drawing.CanvasKit.canvas(androidx.compose.ui.Modifier.fillMaxWidth().height(40.dp), bars, composer, 0)
    }

    /**
     * The 32 bars of the key sound of [profile] (its letter press, a 16-bit PCM wave in res/raw):
     * each bar the loudest sample of its part, as a fraction of the loudest of all; and the
     * sound's length in ms.
     */
    private fun sampleBars(context: android.content.Context, profile: String): Pair<FloatArray, Int> {
        val bars = FloatArray(32)
        val id = context.resources.getIdentifier("snd_${profile}_letter_down_1", "raw", context.packageName)
        if (id == 0) return bars to 0
        val wave = java.nio.ByteBuffer.wrap(context.resources.openRawResource(id).use { it.readBytes() }).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        val channels = wave.getShort(22).toInt()
        val rate = wave.getInt(24)
        val samples = (wave.capacity() - 44) / 2
        for (i in 0 until samples) {
            val bar = i * 32 / samples
            bars[bar] = maxOf(bars[bar], kotlin.math.abs(wave.getShort(44 + 2 * i).toFloat()))
        }
        val loudest = bars.maxOrNull()?.takeIf { it > 0f } ?: 1f
        for (i in bars.indices) bars[i] /= loudest
        return bars to samples * 1000 / (rate * channels)
    }

    /** The keyboard as the screen's settings draw it (KeyboardPreview), under a settings panel. */
    @JvmStatic
    fun previewPanel(config: KeyboardScreenConfig, composer: Composer, changed: Int) {
        val settings = config.settings ?: return
        KeyboardPreview(settings, config.previewPalette ?: config.palette, false, 0, 0, null, null, false, false, false, false, null, composer, 0, 0, 8)
    }
}
