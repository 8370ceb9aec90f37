// The material3 ColorScheme under the name J.ColorScheme that some Java code casts to: the schemes
// made by lightColorScheme / darkColorScheme are of this class, with the radio-button colour cache
// of the library (defaultRadioButtonColorsCached).
package J

import androidx.compose.ui.graphics.Color

class ColorScheme(
    primary: Color, onPrimary: Color, primaryContainer: Color, onPrimaryContainer: Color, inversePrimary: Color,
    secondary: Color, onSecondary: Color, secondaryContainer: Color, onSecondaryContainer: Color, tertiary: Color,
    onTertiary: Color, tertiaryContainer: Color, onTertiaryContainer: Color, background: Color, onBackground: Color,
    surface: Color, onSurface: Color, surfaceVariant: Color, onSurfaceVariant: Color, surfaceTint: Color,
    inverseSurface: Color, inverseOnSurface: Color, error: Color, onError: Color, errorContainer: Color,
    onErrorContainer: Color, outline: Color, outlineVariant: Color, scrim: Color,
) : androidx.compose.material3.ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
    secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
    onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint,
    inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim) {
    @JvmField var defaultRadioButtonColorsCached: RadioButtonColors? = null
}
