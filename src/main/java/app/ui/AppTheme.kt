/*
 * The Material theme around the app's own screens: a dark colour scheme when the system is dark,
 * a light one otherwise. The screens draw with their own palettes (ColorTheme, BaseColors, Clock);
 * this only gives the Material components under them a matching scheme. Java callers hand the
 * content as a composable lambda with the composer and its changed flags.
 */
@file:JvmName("AppThemeKt")

package app.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

fun AppTheme(content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
        content.invoke(currentComposer, 0)
    }
}
