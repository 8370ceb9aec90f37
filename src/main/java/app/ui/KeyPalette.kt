/*
 * The colours of the small keys of the settings lists (the letter chips of the words list and its
 * primary button): a chip's fill and its text, and the accent pair of the button. A screen may
 * provide one through SettingsScreensKt.LocalKeyPalette; without one, KeyPalettes.forTheme builds
 * it from the screen's ColorTheme through the settings palette (AppComponents.buildPalette).
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ColorTheme

class KeyPalette(
    @JvmField val backgroundColor: Long,
    @JvmField val textColor: Long,
    @JvmField val accent: Long,
    @JvmField val onAccent: Long,
)

object KeyPalettes {
    /** The key colours of [theme] as the settings palette [name] derives them. */
    @JvmStatic
    fun forTheme(theme: ColorTheme, name: String): KeyPalette {
        val colors = AppComponents.buildPalette(theme, name)
        return KeyPalette(colors.containerHigh, colors.on, colors.accent, colors.onAccent)
    }
}

object PaletteButtons {
    /** The list's primary action (a round accent button with the check's magnifier) that runs [onClick]. */
    @JvmStatic
    @Composable
    fun primaryButton(palette: KeyPalette, onClick: k3.a_2<*>, composer: Composer, changed: Int) {
        IconButton(
            onClick = { onClick.invoke() },
            modifier = Modifier.size(40.dp).background(Color(palette.accent.toULong()), CircleShape),
        ) {
            Icon(painterResource(2131231020), contentDescription = stringResource(2131822706), tint = Color(palette.onAccent.toULong()))
        }
    }
}
