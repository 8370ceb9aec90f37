/*
 * The own panels of the Sound, Typing, Shortcuts and Correction pages, as CategoryPage shows them
 * after the page's blocks: the sound panel (ComposeLambda5 kind 3) with the vibration panel
 * (kind 4), the Typing page's switches (SettingsContent tag 5), the long-press shortcuts and a
 * card for each shortcut key (PanelComposable kinds 0 and 1), and the learned-words row with its
 * confirmation (ComposeLambda5 kind 2). Every change goes out through the page's onChange.
 */
@file:JvmName("PagePanelsKt")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.function.BiCallback
import app.function.ValueCallback
import app.theme.HapticEngine
import app.theme.KeyboardSettings

/** The panels of the settings screen [category] that its page draws itself, with [settings]. */
@Composable
fun PagePanels(config: KeyboardScreenConfig, settings: KeyboardSettings, category: SettingCategory) {
    val context = LocalContext.current
    val onSettings = ValueCallback<Any?, Any?> { config.onChange.invoke(it) }
    val panels: List<Any> = when (category) {
        SettingCategory.SOUND -> {
            // A profile's preview: the screen's sound (ScreenContentLambda's locals) takes the
            // profile and the volume, then plays a key of it.
            val select = ScreenLocals.LocalSelectCallback.current as k3.c_2<Any?, Any?>?
            val volume = ScreenLocals.LocalUpdateCallback.current as k3.c_2<Any?, Any?>?
            val play = ScreenLocals.LocalSecondaryAction.current as k3.a_2<*>?
            val onPreview = BiCallback<Any?, Any?, Any?> { profile, level ->
                select?.invoke(profile)
                volume?.invoke(level)
                play?.invoke()
                kotlin.Unit
            }
            val haptics = remember { HapticEngine(context) }
            listOf(
                ComposeLambda5(config.palette, settings, onSettings, config, onPreview, 3),
                ComposeLambda5(config.palette, settings, haptics, onSettings, config, 4),
            )
        }
        SettingCategory.TYPING -> listOf(SettingsContent(config.palette, settings, onSettings, config))
        SettingCategory.SHORTCUTS -> listOf(PanelComposable(0, settings, config.palette, config), PanelComposable(1, settings, config.palette, config))
        SettingCategory.CORRECTION -> listOf(ComposeLambda5(config.base, config, context, onSettings, settings, 2))
        else -> emptyList()
    }
    for (panel in panels) {
        @Suppress("UNCHECKED_CAST")
        Column(modifier = Modifier.fillMaxWidth()) { (panel as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0) }
    }
}
