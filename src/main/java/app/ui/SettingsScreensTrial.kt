/*
 * The settings screens' helpers that need a keyboard settings screen's KeyboardScreenConfig, kept
 * apart from SettingsScreensKt so that its other shared pieces do not wait for that class.
 */
@file:JvmName("SettingsTrialKt")

package app.ui

/**
 * After something was bought with points on a keyboard settings screen: what the user was trying
 * on is now owned, so the trial ends and the saved settings show.
 */
fun clearErrorState(config: KeyboardScreenConfig) {
    config.onTrial.invoke(TrialState.NONE)
}
