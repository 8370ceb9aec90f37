/*
 * The settings home screen and the first-start onboarding page. The home lists the settings
 * screens (each row opens its screen through the KeyboardScreenConfig's onOpen) under a setup card
 * while this keyboard is not yet enabled or not the current one. The onboarding page walks through
 * the same two steps, enabling the keyboard in the system settings and choosing it in the input
 * method picker, and then lets the user go on to the settings. Java calls them as
 * ActionHandlers.SettingsScreen and SettingsScreensKt.OnboardingPage; they stand here, apart from
 * those facades, until what they use compiles, and then move into them.
 */
@file:JvmName("SettingsHomeKt")

package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.keyboard2.KeyboardView
import app.theme.ColorTheme
import app.theme.KeyboardSettings

/** The settings screens the home screen lists, in its order. */
@JvmField
val HOME_CATEGORIES: List<SettingCategory> = listOf(
    SettingCategory.VISUAL,
    SettingCategory.LAYOUT,
    SettingCategory.TYPING,
    SettingCategory.CORRECTION,
    SettingCategory.SOUND,
    SettingCategory.LIGHTS,
    SettingCategory.SIZE,
    SettingCategory.TOOLBAR,
    SettingCategory.EMOJI,
    SettingCategory.STICKERS,
    SettingCategory.CUSTOM_KEYS,
    SettingCategory.SIGNATURE,
    SettingCategory.LANGUAGES,
    SettingCategory.TRANSLATION,
    SettingCategory.SHORTCUTS,
    SettingCategory.CLIPBOARD,
    SettingCategory.WORDS,
    SettingCategory.STATS,
    SettingCategory.PRIVACY,
    SettingCategory.APP_APPEARANCE,
    SettingCategory.ACCOUNT,
    SettingCategory.ABOUT,
)

/**
 * The two setup steps: enable this keyboard in the system settings ([onOpenImeSettings]), then
 * choose it in the input method picker ([onShowPicker]); the second waits for the first.
 */
fun SetupSteps(
    theme: ColorTheme,
    keyboardEnabled: Boolean,
    keyboardSelected: Boolean,
    onOpenImeSettings: Function0<Any?>,
    onShowPicker: Function0<Any?>,
    composer: Composer,
) {
    showSelectableRow(
        theme, 1,
        stringResource(R.string.onboarding_settings_title),
        stringResource(R.string.onboarding_settings_body),
        keyboardEnabled,
        stringResource(R.string.onboarding_settings_button),
        true,
        { onOpenImeSettings.invoke() },
        composer, 0,
    )
    showSelectableRow(
        theme, 2,
        stringResource(R.string.onboarding_teach_title),
        stringResource(R.string.onboarding_teach_body),
        keyboardSelected,
        stringResource(R.string.onboarding_teach_button),
        keyboardEnabled,
        { onShowPicker.invoke() },
        composer, 0,
    )
}

/**
 * The settings home: the setup steps while the keyboard is not enabled or not chosen, then one
 * row a settings screen.
 */
fun SettingsScreen(
    config: KeyboardScreenConfig,
    keyboardEnabled: Boolean,
    keyboardSelected: Boolean,
    onOpenImeSettings: Function0<Any?>,
    onShowPicker: Function0<Any?>,
    scrollState: ScrollState,
    notificationsAllowed: Boolean,
    composer: Composer,
    changed: Int,
) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
        if (!keyboardEnabled || !keyboardSelected) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(stringResource(R.string.onboarding_title), fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = config.base.textPrimary)
                SetupSteps(config.palette, keyboardEnabled, keyboardSelected, onOpenImeSettings, onShowPicker, composer)
            }
        }
        for (category in HOME_CATEGORIES) {
            SettingItem(config.base, config, category, null, composer)
        }
    }
}

/**
 * The first-start page: title, subtitle and the two setup steps; once both are done a button
 * runs [onFinish], which marks onboarding done in the settings so the home screen shows next.
 */
fun onboardingPage(
    palette: ColorTheme,
    keyboardEnabled: Boolean,
    keyboardSelected: Boolean,
    keyboardView: KeyboardView?,
    onOpenImeSettings: Function0<Any?>,
    onShowPicker: Function0<Any?>,
    settingsPalette: ColorTheme,
    settings: KeyboardSettings,
    onChange: Function1<Any?, Any?>,
    content: Function2<Any?, Any?, Any?>,
    onFinish: Function0<Any?>,
    composer: Composer,
    changed: Int,
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.onboarding_title), fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
        Text(stringResource(R.string.onboarding_subtitle), fontSize = 15.sp)
        SetupSteps(palette, keyboardEnabled, keyboardSelected, onOpenImeSettings, onShowPicker, composer)
        if (keyboardEnabled && keyboardSelected) {
            Button(onClick = { onFinish.invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.ok))
            }
        }
    }
}
