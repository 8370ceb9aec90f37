/*
 * The page of one settings screen as NavigationLambda shows it: the screen's blocks of the
 * keyboard settings page (SettingsPageContent, by variant), or, for a screen that has none, its
 * on/off settings, each a row with a switch; then the entries of SettingsItems that open another
 * screen (the row that a search jumps to flashes). Every change goes out as a new
 * KeyboardSettings through the screen's onChange, which saves it to the preferences that the
 * keyboard reads.
 */
@file:JvmName("CategoryPageKt")

package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.keyboard.KeyboardHelpers
import app.theme.Entitlements
import app.theme.KeyboardSettings
import app.theme.ThemeTrials

/** One on/off setting: its title, its preference key and how to read it from the settings. */
class SettingSwitch(
    @JvmField val titleRes: Int,
    @JvmField val key: String,
    @JvmField val read: (KeyboardSettings) -> Boolean,
)

/** The on/off settings of each settings screen, in the order they show. */
@JvmField
val CATEGORY_SWITCHES: Map<SettingCategory, List<SettingSwitch>> = mapOf(
    SettingCategory.VISUAL to listOf(
        SettingSwitch(R.string.search_visual_13_title, "keyPressPreview") { it.keyPressPreview },
        SettingSwitch(R.string.settings_extra_option_title, "showKeyBorders") { it.showKeyBorders },
        SettingSwitch(R.string.settings_bold_title, "boldLabels") { it.boldLabels },
        SettingSwitch(R.string.settings_hints_title, "showHints") { it.showHints },
        SettingSwitch(R.string.settings_blur_title, "blurBackground") { it.blurBackground },
    ),
    SettingCategory.LAYOUT to listOf(
        SettingSwitch(R.string.search_layout_73_title, "numberRow") { it.numberRow },
    ),
    SettingCategory.STATS to listOf(
        SettingSwitch(R.string.stats_typing_title, "collectStats") { it.collectStats },
    ),
)

/**
 * The blocks of SettingsPageContent that each settings screen shows, in order: each on the screen
 * that SettingsItems files its rows under. Variants 18 and 19 draw inside an AnimatedVisibility,
 * the others inside a column.
 */
@JvmField
val CATEGORY_PANELS: Map<SettingCategory, List<Int>> = mapOf(
    SettingCategory.VISUAL to listOf(3),
    SettingCategory.SIZE to listOf(1, 2),
    SettingCategory.TYPING to listOf(14),
    SettingCategory.LAYOUT to listOf(12, 13),
    SettingCategory.TOOLBAR to listOf(0),
    SettingCategory.CORRECTION to listOf(16, 17, 6, 7, 8, 15),
    SettingCategory.EMOJI to listOf(5, 9),
    SettingCategory.APP_APPEARANCE to listOf(4),
    // Background opacity, dynamic and wallpaper colours, the colours header: LIGHTS entries 22 to 26 of SettingsItems.
    SettingCategory.LIGHTS to listOf(18, 19),
)

/**
 * The panel of SettingsScreenContent2 that a settings screen shows after its blocks, by kind:
 * kind 1 (keycap picker and the keycap cards: VISUAL entries 5 to 7 of SettingsItems), kind 2
 * (backlight, opacity and RGB modes: the LIGHTS entries) and kind 3 (the clipboard expiry list,
 * clipboardExpiryMinutes).
 */
@JvmField
val CATEGORY_CONTENT_KINDS: Map<SettingCategory, Int> = mapOf(
    SettingCategory.VISUAL to 1,
    SettingCategory.LIGHTS to 2,
    SettingCategory.CLIPBOARD to 3,
)

/**
 * The modifier that a settings row takes by its title (ActionHandlers' switch, value and heading
 * rows, this page's rows): the row of the entry that a jump asks for is brought into view, then
 * flashed (HighlightTimer); other rows take nothing.
 */
@JvmField
val LocalRowFlash = compositionLocalOf<(String) -> Modifier> { { Modifier } }

/** The page of the settings screen [category], with the settings of [config]; the row of the entry that a jump asks for flashes. */
fun CategoryPage(config: KeyboardScreenConfig, category: SettingCategory, composer: Composer) {
    val jump = ScreenTitles.titleStyle.current as ProgressState?
    val requester = remember { C.f_2() }
    val flashing = remember { mutableStateOf(false) }
    val flashed = remember { mutableMapOf<String, Boolean>() }
    LaunchedEffect(jump?.timestamp) {
        if (jump != null) HighlightTimer(config, flashed, jump.tag, requester, flashing).run()
    }
    val flash = { title: String ->
        if (jump == null || jump.tag != title) Modifier
        else if (flashing.value) Modifier.bringIntoViewRequester(requester).background(Color(jump.color.toULong()).copy(alpha = 0.25f))
        else Modifier.bringIntoViewRequester(requester)
    }
    CompositionLocalProvider(LocalRowFlash provides flash) { CategoryRows(config, category, composer) }
}

private fun CategoryRows(config: KeyboardScreenConfig, category: SettingCategory, composer: Composer) {
    val context = LocalContext.current
    val settings = config.settings
    val colors = config.base
    val panels = CATEGORY_PANELS[category]
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        if (settings != null && panels != null) {
            for (variant in panels) {
                val block = SettingsPageContent(config.palette, settings, config.onChange, variant)
                if (variant >= 18) {
                    AnimatedVisibility(visible = true) { block.invoke(this, currentComposer, 0) }
                } else {
                    Column(modifier = Modifier.fillMaxWidth()) { block.invoke(this, currentComposer, 0) }
                }
            }
        }
        // The theme list (kind 0) heads the Keyboard theme page. A theme picked there is a tap on a
        // theme entry (ToggleActionHandler): one the user may use is applied; a locked one that may
        // still be tried is peeked at (its trial row and the pass prompt follow it); another locked
        // one opens the pass screen.
        if (settings != null && category == SettingCategory.VISUAL) {
            val peek = remember { mutableStateOf<Any?>(null) }
            val unboxError = remember { mutableStateOf<Any?>(null) }
            val onTheme = k3.Function1<Any?, Any?> { value ->
                val key = (value as KeyboardSettings).colorTheme
                if (key == settings.colorTheme) {
                    config.onChange.invoke(value)
                } else {
                    ToggleActionHandler(config, false, Entitlements.mayApply(settings, key), false, key, settings,
                        ThemeTrials.canStart(settings, key, System.currentTimeMillis()), unboxError, peek).invoke()
                }
            }
            val themes = SettingsScreenContent2(config.palette, settings, onTheme, config, context, 0)
            Column(modifier = Modifier.fillMaxWidth()) { themes.invoke(this, currentComposer, 0) }
            ThemeTrialSection(config, peek.value as String?)
            PassUpsell(config, peek.value as String?, currentComposer, 0)
        }
        if (category == SettingCategory.CUSTOM_KEYS) CustomKeysList(config, currentComposer, 0)
        if (category == SettingCategory.SIGNATURE) SignatureList(config, currentComposer, 0)
        if (category == SettingCategory.PRIVACY) BackupSection(config)
        if (category == SettingCategory.VISUAL && settings != null) BlueprintList(config, settings)
        if (category == SettingCategory.LANGUAGES) CataloguePacks(config)
        if (category == SettingCategory.TRANSLATION) TranslationPacks(config)
        if (category == SettingCategory.WORDS) WordsPage(config)
        val kind = CATEGORY_CONTENT_KINDS[category]
        if (settings != null && kind != null) {
            val panel = SettingsScreenContent2(config.palette, settings, config.onChange, config, context, kind)
            Column(modifier = Modifier.fillMaxWidth()) { panel.invoke(this, currentComposer, 0) }
        }
        if (settings != null) PagePanels(config, settings, category)
        // The Toolbar page: the toolbar section (SettingsSectionContent2), its tools moved by ComposeLambda4.
        if (settings != null && category == SettingCategory.TOOLBAR) {
            val tools = java.util.ArrayList(settings.toolbarTools)
            val onMove = ComposeLambda4(mutableStateOf(settings), LocalHapticFeedback.current, k3.Function1<Any?, Any?> { config.onChange.invoke(it) }, tools)
            val section = SettingsSectionContent2(config.palette, settings, config, tools, onMove, config.onChange, true, context)
            Column(modifier = Modifier.fillMaxWidth()) { section.invoke(this, currentComposer, 0) }
        }
        // The Languages page: a switch for each supported language (SettingsListContent's language panel).
        if (settings != null && category == SettingCategory.LANGUAGES) {
            val chosen = remember { mutableIntStateOf(settings.languages.size) }
            val list = SettingsListContent(java.util.ArrayList(KeyboardSettings.SUPPORTED_LOCALES), settings, "", config.palette,
                config.onChange, context, config, KeyboardSettings.SUPPORTED_LOCALES, chosen)
            Column(modifier = Modifier.fillMaxWidth()) { list.invoke(this, currentComposer, 0) }
        }
        for (setting in if (panels == null) CATEGORY_SWITCHES[category].orEmpty() else emptyList()) {
            val checked = settings != null && setting.read(settings)
            val toggle: (Boolean) -> Unit = { on ->
                if (settings != null) {
                    config.onChange.invoke(settings.with(setting.key, on))
                } else {
                    KeyboardHelpers.getDeviceProtectedPrefs(context).edit().putBoolean(setting.key, on).apply()
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().clickable { toggle(!checked) }.then(LocalRowFlash.current(stringResource(setting.titleRes))).padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(setting.titleRes), fontSize = 16.sp, color = colors.textPrimary, modifier = Modifier.weight(1f))
                Switch(checked = checked, onCheckedChange = toggle)
            }
        }
        // An entry titled as another screen (About's "What's new") is the row that opens that screen.
        for (item in SettingsItems.ITEMS) {
            if (item !is SettingItem || item.category != category) continue
            val opens = ActionHandlers.categoryInfos.entries.firstOrNull { it.key != category && it.value.titleRes == item.titleRes }?.key ?: continue
            val row = Modifier.fillMaxWidth().clickable { config.onOpen.invoke(opens) }.then(LocalRowFlash.current(stringResource(item.titleRes)))
            Column(modifier = row.padding(horizontal = 16.dp, vertical = 10.dp)) {
                Text(stringResource(item.titleRes), fontSize = 16.sp, color = colors.textPrimary)
                if (item.summaryRes != 0) {
                    Text(stringResource(item.summaryRes), fontSize = 13.sp, color = colors.textSecondary)
                }
            }
        }
    }
}
