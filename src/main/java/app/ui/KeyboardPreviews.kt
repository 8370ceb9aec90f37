/*
 * The keyboard preview the settings screens show (SettingsScreensKt.KeyboardPreview and
 * ActionHandlers.keyboardPreview hand on to it): a preview KeyboardView with the given settings
 * and palette, laid out at a fixed 1080 px phone width and drawn into a bitmap that is shown
 * scaled to the width it is given.
 */
@file:JvmName("KeyboardPreviewsKt")

package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import app.keyboard.KeyboardHelpers
import app.keyboard2.CapShape
import app.keyboard2.KeyboardView
import app.keyboard2.LayoutBuilder
import app.theme.ColorTheme
import app.theme.KeyboardSettings

/**
 * The keyboard of [settings] in [palette] as a bitmap 1080 px wide, with the layout at
 * [layoutIndex] of KeyboardSettings.LAYOUT_IDS (the settings' own layout when the index names
 * none), or null when it cannot be drawn.
 */
fun renderKeyboardPreview(context: Context, settings: KeyboardSettings, palette: ColorTheme, layoutIndex: Int): Bitmap? =
    runCatching {
        val language = settings.languages.firstOrNull() ?: "en_US"
        val layoutId = KeyboardSettings.LAYOUT_IDS.getOrNull(layoutIndex) ?: settings.layoutId
        val keyboard = KeyboardView(ComposeHelpers.withFixedDensity(context), true)
        keyboard.layout = LayoutBuilder.build(layoutId, KeyboardHelpers.layoutForLanguage(language), settings.languages, null, null, false)
        keyboard.palette = palette
        keyboard.capShape = CapShape.fromId(settings.capShape)
        keyboard.legendCaps = settings.legendCaps
        keyboard.paintedOpacity = settings.paintedOpacity / 100f
        keyboard.heightPercent = 100
        keyboard.spaceLabel = KeyboardHelpers.spaceLabelFor(language)
        keyboard.backlight = settings.backlight / 100f
        keyboard.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val height = keyboard.measuredHeight.coerceAtLeast(1)
        keyboard.layout(0, 0, 1080, height)
        val bitmap = Bitmap.createBitmap(1080, height, Bitmap.Config.ARGB_8888)
        keyboard.draw(Canvas(bitmap))
        bitmap
    }.getOrNull()

/**
 * The preview itself: drawn again only when the settings, the palette or the layout change. A
 * null [modifier] fills the width.
 */
@Composable
fun KeyboardPreviewImage(settings: KeyboardSettings, palette: ColorTheme, layoutIndex: Int, modifier: Modifier?) {
    val context = LocalContext.current
    val bitmap = remember(settings, palette, layoutIndex) { renderKeyboardPreview(context, settings, palette, layoutIndex) }
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), null, modifier ?: Modifier.fillMaxWidth())
    }
}
