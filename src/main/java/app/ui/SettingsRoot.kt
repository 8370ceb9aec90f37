/*
 * The root of the settings screen (SettingsScreenContent draws it inside the activity's theme):
 * it keeps which settings screen is open, what the user is trying on and the search query, turns
 * the activity's requests (open_stats, open_themes, open_languages, open_screen or a tip's
 * recado_destino with open_title) into a screen change, bundles the screens' state and callbacks
 * into a KeyboardScreenConfig and hands all of it to ThemeScreenContent, which shows onboarding on
 * a first start and otherwise the open screen. Java calls it as SettingsScreensKt.ColorPicker: it
 * stands here, apart from that facade, until what it uses compiles, and then moves into it.
 */
@file:JvmName("SettingsRootKt")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.base.HsvTriple
import app.functions.ClickAction
import app.functions.ComposableFunction3
import app.lazy.ListState
import app.theme.ColorTheme
import app.theme.HapticEngine
import app.theme.KeyboardSettings

private fun fn1(block: (Any?) -> Unit) = app.functions.Function1<Any?, Any?> { block(it); kotlin.Unit }

private fun fn2(block: () -> Unit) = app.functions.Function2<Any?, Any?, Any?> { _, _ -> block(); kotlin.Unit }

/** The screen named [name] ("TOOLBAR", "stats", ...), or null for a name that is no screen. */
fun settingCategoryNamed(name: String?): SettingCategory? =
    if (name.isNullOrBlank()) null else SettingCategory.entries.firstOrNull { it.name.equals(name.trim(), ignoreCase = true) }

/**
 * The settings screen. [keyboardEnabled] and [keyboardSelected] tell whether this keyboard is
 * enabled in the system and is the current one, [notificationsAllowed] whether it may post
 * notifications; [onChange] saves a changed KeyboardSettings, [onOpenImeSettings] opens the
 * system's keyboard list and [onShowPicker] the input method picker. Each rise of
 * [statsRequests], [themesRequests] or [languagesRequests] opens the statistics, the visual
 * (themes) or the languages screen; a new [screenRequest] opens the screen it names with its
 * title.
 */
fun ColorPicker(
    colorTheme: ColorTheme,
    settings: KeyboardSettings,
    keyboardEnabled: Boolean,
    keyboardSelected: Boolean,
    appName: String,
    notificationsAllowed: Boolean,
    onChange: Function1<Any?, Any?>,
    onOpenImeSettings: Function0<Any?>,
    onShowPicker: Function0<Any?>,
    statsRequests: Int,
    themesRequests: Int,
    languagesRequests: Int,
    screenRequest: HsvTriple?,
    composer: Composer,
    changed: Int,
) {
    val context = LocalContext.current
    val section: MutableState<SettingCategory> = remember { mutableStateOf(SettingCategory.MAIN) }
    val requestedTitle: MutableState<String?> = remember { mutableStateOf(null) }
    val trial: MutableState<TrialState> = remember { mutableStateOf(TrialState.NONE) }
    val query = remember { mutableStateOf("") }
    val showNotice = remember { mutableStateOf(false) }
    val searchOpen = remember { mutableStateOf(false) }
    val selection = remember { mutableStateOf<Any?>(null) }
    val sortOrder = remember { mutableStateOf<Any?>(null) }
    val scrollIndex = remember { mutableIntStateOf(0) }
    val listState = remember { ListState(0) }
    val haptics = remember { HapticEngine(context) }

    fun open(target: SettingCategory, title: String? = null) {
        requestedTitle.value = title
        section.value = target
        sharedState.value = if (target == SettingCategory.MAIN) null else target
    }

    // A request count of 0 is the activity's start value: nothing asked yet.
    LaunchedEffect(statsRequests) { if (statsRequests > 0) open(SettingCategory.STATS) }
    LaunchedEffect(themesRequests) { if (themesRequests > 0) open(SettingCategory.VISUAL) }
    LaunchedEffect(languagesRequests) { if (languagesRequests > 0) open(SettingCategory.LANGUAGES) }
    LaunchedEffect(screenRequest) {
        val target = settingCategoryNamed(screenRequest?.screen)
        if (target != null) open(target, screenRequest?.title)
    }

    val colors = AppComponents.buildPalette(colorTheme, settings.themeId)
    val onNavigate: Function1<Any?, Any?> = { target: Any? ->
        if (target is SettingCategory) open(target)
    }
    // The screen one level up; the home screen stays where it is.
    val onBack: Function0<Any?> = ClickAction<Any?> {
        val current = section.value
        if (current != SettingCategory.MAIN) open(resolveSection(current, current) ?: SettingCategory.MAIN)
    }
    val goTo = { target: SettingCategory -> ClickAction<Any?> { open(target) } }
    // Locked items lead to where they can be bought; nothing here unlocks or grants anything.
    val toShop = fn1 { open(SettingCategory.BUY_BP) }
    val config = KeyboardScreenConfig(
        colorTheme,
        colors,
        colorTheme,
        settings,
        fn1 { value -> onChange.invoke(value) },
        "",
        goTo(SettingCategory.BUY_BP),
        goTo(SettingCategory.PASS),
        trial.value,
        fn1 { value -> if (value is TrialState) trial.value = value },
        fn1 { },
        goTo(SettingCategory.WORDS),
        ClickAction<Any?> { kotlin.Unit },
        0,
        goTo(SettingCategory.SIGNATURE),
        1,
        1,
        fn2 { open(SettingCategory.BUY_BP) },
        toShop,
        fn1 { open(SettingCategory.PASS) },
        goTo(SettingCategory.PASS),
        fn2 { open(SettingCategory.BUY_BP) },
        fn1 { },
        fn1 { target -> if (target is SettingCategory) open(target) },
        null,
        ComposableFunction3<Any?, Any?, Any?, Any?> { target, _, _ -> if (target is SettingCategory) open(target); kotlin.Unit },
    )
    val content: Function2<Any?, Any?, Any?> = app.functions.Function2<Any?, Any?, Any?> { _, _ -> kotlin.Unit }
    ThemeScreenContent(
        settings,
        colorTheme,
        keyboardEnabled,
        keyboardSelected,
        null,
        onOpenImeSettings,
        onShowPicker,
        colorTheme,
        onChange,
        content,
        section.value,
        colors,
        onNavigate,
        config,
        query,
        showNotice,
        listState,
        notificationsAllowed,
        onBack,
        searchOpen,
        scrollIndex,
        sortOrder,
        haptics,
        selection,
        requestedTitle.value ?: appName,
    ).invoke(composer, 0)
}
