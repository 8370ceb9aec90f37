/*
 * The settings home screen and the first-start onboarding page. The home shows the first commit's
 * StatsScreenContent (the settings search and the summaries of the settings screens) under a setup
 * card while this keyboard is not yet enabled or not the current one. The onboarding page is the setup
 * wizard: the first commit's WizardStepContent steps, the last two enabling the keyboard in the
 * system settings and choosing it in the input method picker, and then the settings. Java calls them as
 * ActionHandlers.SettingsScreen and SettingsScreensKt.OnboardingPage; they stand here, apart from
 * those facades, until what they use compiles, and then move into them.
 */
@file:JvmName("SettingsHomeKt")

package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.keyboard2.KeyboardView
import app.theme.ColorTheme
import app.theme.KeyboardSettings

/**
 * The settings home: the first commit's setup card (OnboardingContent: enable the keyboard in the
 * system settings, then choose it in the picker) while the keyboard is not enabled or not chosen,
 * the tips' in-app notice (InviteNotices.drawBannerItem), then the home's body (StatsScreenContent:
 * the settings search, the summaries of the settings screens and the links), over the words added
 * to the dictionary, the words it learned and the words typed (stats.tsv).
 */
@Composable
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
        AnimatedVisibility(visible = !keyboardEnabled || !keyboardSelected) {
            OnboardingContent(config.base, config.palette, keyboardEnabled, onOpenImeSettings, keyboardSelected, onShowPicker)
                .invoke(this, currentComposer, 0)
        }
        // The tips' in-app notice (a "banner_inicio" plan of recados.json) until it is closed; its
        // button opens the notice's destination as a tip's notification does (recado_destino).
        val context = LocalContext.current
        InviteNotices.drawBannerItem(config.base, k3.Function1<Any?, Any?> { destino ->
            context.startActivity(android.content.Intent(context, com.briravo.bramskeyboard.settings.SettingsActivity::class.java)
                .putExtra("recado_destino", destino as String?).addFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }, currentComposer as L.o_2, 0)
        val settings = config.settings!!
        val numberFormat = remember { java.text.NumberFormat.getIntegerInstance() }
        val dictionary = remember(settings) { ComposeHelpers.createStore(context) }
        // The words the keyboard learned that its languages' dictionaries don't hold (-1 until counted),
        // read from the words' file by an instance of its own: the count reloads the dictionary it is
        // given (UserDictionary.reset), which must not be the running keyboard's (createStore).
        val learned = androidx.compose.runtime.produceState<Any?>(-1, settings.languages) {
            value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                CountUnmatchedSuspend(settings.languages, app.dict.UserDictionary(context.filesDir) { true }, context, null).invokeSuspend(kotlin.Unit)
            }
        }
        val typed = remember(settings) {
            app.theme.StatsStore.getSummary(app.theme.StatsStore(context.filesDir, app.theme.ResourceSupplier(15)).also { it.load() }).total.wordCount
        }
        val version = app.keyboard.KeyboardHelpers.getAppVersionName(context.packageManager, context.packageName)
        // The recap header's actions open the recap (SystemAction 6, as the statistics section's recap row).
        val recap = remember(context) { app.keyboard2.SystemAction(context, 6) }
        StatsScreenContent(config.base, config, DeviceFeatures.isRecapAvailable(currentComposer), false, settings, settings.collectStats,
            recap, config.palette, recap, numberFormat, context, dictionary.addedWords.size, learned as L.X_2<*>, typed, version)
            .invoke(currentComposer, 0)
    }
}

/**
 * The first-start page: the setup wizard. Its steps are the first commit's WizardStepContent
 * (0 welcome, 1 languages, 2 theme and layout, 3 options, 4 feedback, 5 typing, 6 features,
 * 7 enable the keyboard, 8 choose it), shown one at a time in an AnimatedContent; every change a
 * step makes goes to [onChange]. Under the step, Back and Next move between them; on step 7 the
 * button opens the system's keyboard list until the keyboard is enabled, on step 8 the input
 * method picker until it is the current one, and then runs [onFinish], which marks onboarding
 * done in the settings so the home screen shows next.
 */
@Composable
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
    val context = LocalContext.current
    val step = remember { mutableIntStateOf(0) }
    @Suppress("UNCHECKED_CAST")
    val onAction = onChange as? k3.c_2<Any?, Any?> ?: k3.c_2<Any?, Any?> { onChange.invoke(it) }
    @Suppress("UNCHECKED_CAST")
    val onProgress = content as? k3.e_2<Any?, Any?, Any?> ?: k3.e_2<Any?, Any?, Any?> { a, b -> content.invoke(a, b) }
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 24.dp)) {
        Box(modifier = Modifier.weight(1f)) {
            AnimatedContent(targetState = step.intValue, label = "passos") { current ->
                WizardStepContent(settings, palette, settingsPalette, keyboardEnabled, keyboardSelected, keyboardView, onAction, context, onProgress)
                    .d(this, current, currentComposer, 0)
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            val current = step.intValue
            if (current > 0) {
                TextButton(onClick = { step.intValue = current - 1 }) { Text(stringResource(R.string.wizard_back)) }
            } else {
                Spacer(modifier = Modifier.width(1.dp))
            }
            when {
                current == 7 && !keyboardEnabled ->
                    Button(onClick = { onOpenImeSettings.invoke() }) { Text(stringResource(R.string.onboarding_settings_button)) }
                current == 8 && !keyboardSelected ->
                    Button(onClick = { onShowPicker.invoke() }) { Text(stringResource(R.string.onboarding_teach_button)) }
                current == 8 ->
                    Button(onClick = { onFinish.invoke() }) { Text(stringResource(R.string.ok)) }
                else ->
                    Button(onClick = { step.intValue = current + 1 }) { Text(stringResource(R.string.wizard_next)) }
            }
        }
    }
}
