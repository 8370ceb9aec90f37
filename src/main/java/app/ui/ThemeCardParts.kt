/*
 * Small pieces the theme cards of KeyboardSettingsPanel draw with: the preview style of a keyboard
 * (its skirt and corner), the pride skirt bands, the preview renderer's inputs, the card's font and
 * text sizes, the colours a theme shows as dots, the flying image, the arrow hint and its bottom
 * room, the badge dot, the text widths the fitting loop asks for and the monthly price of a plan.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTheme

/**
 * How a keyboard preview is drawn: the height of the key skirt (0 for flat keys), the card's corner
 * radius and the colour bands painted on the skirt (none by default).
 */
data class KeyboardStyle(
    val skirtHeight: Float = 0f,
    val cornerRadius: Dp = 14.dp,
    val skirtBands: List<Color> = emptyList(),
) {
    companion object {
        @JvmField
        val Default = KeyboardStyle()
    }
}

/** The six bands of the rainbow flag, top to bottom, as pride themes paint their key skirts. */
object PrideSkirt {
    @JvmField
    val bands: List<Color> = listOf(
        Color(0xFFE40303),
        Color(0xFFFF8C00),
        Color(0xFFFFED00),
        Color(0xFF008026),
        Color(0xFF004DFF),
        Color(0xFF750787),
    )
}

/** What a theme preview is drawn from: the style, the screen density, the theme and the aspect ratio. */
class ThemePreviewRenderer(
    val context: Context,
    val style: KeyboardStyle,
    val density: Float,
    val themeId: String,
    val themeName: String,
    val aspect: Float,
)

/** The card's typeface. */
val CardFontFamily: FontFamily = FontFamily.Serif

/**
 * A text size that keeps the card's proportions: [value] sp divided by the user's font scale, so
 * the printed card looks the same whatever the font size setting.
 */
@Composable
fun scaledSp(value: Float): TextUnit = (value / LocalDensity.current.fontScale).sp

/** The theme's background, surface, primary and accent colours, as the card's four dots show them. */
fun themeToCodes(themeId: String): List<Color> {
    val theme = ColorTheme.byId(themeId, false) ?: return emptyList()
    return listOf(theme.backgroundColor, theme.surfaceColor, theme.primaryColor, theme.accentColor).map { Color(it) }
}

/** The theme image filling [modifier]'s bounds. */
@Composable
fun ThemeImage(image: ImageBitmap, modifier: Modifier) {
    Image(bitmap = image, contentDescription = null, modifier = modifier)
}

/** Reads a flag state; reading it inside a composable subscribes that composable to it. */
fun isFlagged(state: State<Boolean>): Boolean = state.value

/** The animated invite arrow of KeyboardSettingsPanel, called from Kotlin composables. */
@Composable
fun ArrowHint(active: Boolean) {
    KeyboardSettingsPanel.InviteArrow(0, currentComposer as app.frame.Composer, active)
}

/** Room kept under bottom-aligned content: the system bars' bottom inset plus 24 dp. */
@Composable
fun topBarHeight(): Dp {
    val density = LocalDensity.current
    return with(density) { WindowInsets.systemBars.getBottom(density).toDp() } + 24.dp
}

/** A round dot of [size] dp in [color]. */
@Composable
fun BadgeIndicator(color: Color, size: Int) {
    Box(modifier = Modifier.size(size.dp).clip(CircleShape).background(color))
}

/** The secondary text colour of a palette: the text mixed 40% towards the background. */
fun secondaryColor(background: Int, text: Int): Int = graphics.ColorBlend.blend(0.4f, text, background)

/** Width of [text] at font size [size], as the measurer reports it. */
fun FloatPreference.widthOf(text: String, size: Float): Float = getFloatValue(text, size)

/** A per-month price shown beside the plan's own [price]. */
data class MonthlyPrice(val monthly: String, val price: String)
