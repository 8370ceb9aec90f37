// Stand-in for Jetpack Compose's androidx.compose.material3 theme (MaterialTheme, ColorScheme,
// lightColorScheme / darkColorScheme, Typography, Shapes, LocalContentColor, LocalTextStyle; not
// served for Android here). The baseline colours and type scale are Material 3's.
package androidx.compose.material3

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Stable
open class ColorScheme(
    val primary: Color, val onPrimary: Color, val primaryContainer: Color, val onPrimaryContainer: Color,
    val inversePrimary: Color, val secondary: Color, val onSecondary: Color, val secondaryContainer: Color,
    val onSecondaryContainer: Color, val tertiary: Color, val onTertiary: Color, val tertiaryContainer: Color,
    val onTertiaryContainer: Color, val background: Color, val onBackground: Color, val surface: Color,
    val onSurface: Color, val surfaceVariant: Color, val onSurfaceVariant: Color, val surfaceTint: Color,
    val inverseSurface: Color, val inverseOnSurface: Color, val error: Color, val onError: Color,
    val errorContainer: Color, val onErrorContainer: Color, val outline: Color, val outlineVariant: Color,
    val scrim: Color,
) {
    /**
     * Names only primary, surface and onSurface, whereas Material 3's ColorScheme.toString lists
     * every colour of the scheme.
     */
    override fun toString() = "ColorScheme(primary=$primary, surface=$surface, onSurface=$onSurface)"
}

private fun c(argb: Long) = Color(argb)

fun lightColorScheme(
    primary: Color = c(0xFF6750A4), onPrimary: Color = c(0xFFFFFFFF), primaryContainer: Color = c(0xFFEADDFF),
    onPrimaryContainer: Color = c(0xFF21005D), inversePrimary: Color = c(0xFFD0BCFF), secondary: Color = c(0xFF625B71),
    onSecondary: Color = c(0xFFFFFFFF), secondaryContainer: Color = c(0xFFE8DEF8), onSecondaryContainer: Color = c(0xFF1D192B),
    tertiary: Color = c(0xFF7D5260), onTertiary: Color = c(0xFFFFFFFF), tertiaryContainer: Color = c(0xFFFFD8E4),
    onTertiaryContainer: Color = c(0xFF31111D), background: Color = c(0xFFFEF7FF), onBackground: Color = c(0xFF1D1B20),
    surface: Color = c(0xFFFEF7FF), onSurface: Color = c(0xFF1D1B20), surfaceVariant: Color = c(0xFFE7E0EC),
    onSurfaceVariant: Color = c(0xFF49454F), surfaceTint: Color = primary, inverseSurface: Color = c(0xFF322F35),
    inverseOnSurface: Color = c(0xFFF5EFF7), error: Color = c(0xFFB3261E), onError: Color = c(0xFFFFFFFF),
    errorContainer: Color = c(0xFFF9DEDC), onErrorContainer: Color = c(0xFF410E0B), outline: Color = c(0xFF79747E),
    outlineVariant: Color = c(0xFFCAC4D0), scrim: Color = c(0xFF000000),
): ColorScheme = J.ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
    onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
    background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface,
    inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim)

fun darkColorScheme(
    primary: Color = c(0xFFD0BCFF), onPrimary: Color = c(0xFF381E72), primaryContainer: Color = c(0xFF4F378B),
    onPrimaryContainer: Color = c(0xFFEADDFF), inversePrimary: Color = c(0xFF6750A4), secondary: Color = c(0xFFCCC2DC),
    onSecondary: Color = c(0xFF332D41), secondaryContainer: Color = c(0xFF4A4458), onSecondaryContainer: Color = c(0xFFE8DEF8),
    tertiary: Color = c(0xFFEFB8C8), onTertiary: Color = c(0xFF492532), tertiaryContainer: Color = c(0xFF633B48),
    onTertiaryContainer: Color = c(0xFFFFD8E4), background: Color = c(0xFF141218), onBackground: Color = c(0xFFE6E0E9),
    surface: Color = c(0xFF141218), onSurface: Color = c(0xFFE6E0E9), surfaceVariant: Color = c(0xFF49454F),
    onSurfaceVariant: Color = c(0xFFCAC4D0), surfaceTint: Color = primary, inverseSurface: Color = c(0xFFE6E0E9),
    inverseOnSurface: Color = c(0xFF322F35), error: Color = c(0xFFF2B8B5), onError: Color = c(0xFF601410),
    errorContainer: Color = c(0xFF8C1D18), onErrorContainer: Color = c(0xFFF9DEDC), outline: Color = c(0xFF938F99),
    outlineVariant: Color = c(0xFF49454F), scrim: Color = c(0xFF000000),
): ColorScheme = J.ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
    onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
    background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface,
    inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim)

/** The colour that goes on [backgroundColor] in [this] scheme, or Unspecified. */
fun ColorScheme.contentColorFor(backgroundColor: Color): Color = when (backgroundColor) {
    primary -> onPrimary
    secondary -> onSecondary
    tertiary -> onTertiary
    background -> onBackground
    error -> onError
    primaryContainer -> onPrimaryContainer
    secondaryContainer -> onSecondaryContainer
    tertiaryContainer -> onTertiaryContainer
    errorContainer -> onErrorContainer
    inverseSurface -> inverseOnSurface
    surface -> onSurface
    surfaceVariant -> onSurfaceVariant
    else -> Color.Unspecified
}

@Composable
@ReadOnlyComposable
fun contentColorFor(backgroundColor: Color): Color =
    MaterialTheme.colorScheme.contentColorFor(backgroundColor).let { if (it == Color.Unspecified) LocalContentColor.current else it }

private fun style(size: Int, line: Int, weight: FontWeight, spacing: Double): TextStyle =
    A0.E_2.of(TextStyle(fontSize = size.sp, lineHeight = line.sp, fontWeight = weight, letterSpacing = spacing.sp))

@Stable
open class Typography(
    val displayLarge: TextStyle = style(57, 64, FontWeight.Normal, -0.25),
    val displayMedium: TextStyle = style(45, 52, FontWeight.Normal, 0.0),
    val displaySmall: TextStyle = style(36, 44, FontWeight.Normal, 0.0),
    val headlineLarge: TextStyle = style(32, 40, FontWeight.Normal, 0.0),
    val headlineMedium: TextStyle = style(28, 36, FontWeight.Normal, 0.0),
    val headlineSmall: TextStyle = style(24, 32, FontWeight.Normal, 0.0),
    val titleLarge: TextStyle = style(22, 28, FontWeight.Normal, 0.0),
    val titleMedium: TextStyle = style(16, 24, FontWeight.Medium, 0.15),
    val titleSmall: TextStyle = style(14, 20, FontWeight.Medium, 0.1),
    val bodyLarge: TextStyle = style(16, 24, FontWeight.Normal, 0.5),
    val bodyMedium: TextStyle = style(14, 20, FontWeight.Normal, 0.25),
    val bodySmall: TextStyle = style(12, 16, FontWeight.Normal, 0.4),
    val labelLarge: TextStyle = style(14, 20, FontWeight.Medium, 0.1),
    val labelMedium: TextStyle = style(12, 16, FontWeight.Medium, 0.5),
    val labelSmall: TextStyle = style(11, 16, FontWeight.Medium, 0.5),
)

@Stable
class Shapes(
    val extraSmall: CornerBasedShape = RoundedCornerShape(4.dp),
    val small: CornerBasedShape = RoundedCornerShape(8.dp),
    val medium: CornerBasedShape = RoundedCornerShape(12.dp),
    val large: CornerBasedShape = RoundedCornerShape(16.dp),
    val extraLarge: CornerBasedShape = RoundedCornerShape(28.dp),
)

val LocalColorScheme = staticCompositionLocalOf { lightColorScheme() }
val LocalTypography = staticCompositionLocalOf<Typography> { J.M0_2() }
val LocalShapes = staticCompositionLocalOf { Shapes() }
val LocalContentColor = compositionLocalOf { Color.Black }
val LocalTextStyle = compositionLocalOf<TextStyle> { A0.E_2.of(TextStyle.Default) }
val LocalAbsoluteTonalElevation = compositionLocalOf { 0.dp }

@Composable
fun ProvideTextStyle(value: TextStyle, content: @Composable () -> Unit) {
    val merged = LocalTextStyle.current.merge(value)
    CompositionLocalProvider(LocalTextStyle provides A0.E_2.of(merged), content = content)
}

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable get() = LocalColorScheme.current
    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalTypography.current
    val shapes: Shapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current
}

@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    shapes: Shapes = MaterialTheme.shapes,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) {
    // Provides typography.bodyLarge as LocalTextStyle exactly as given. Material 3's MaterialTheme
    // instead passes it through ProvideTextStyle, which merges it into the enclosing text style.
    // This stub also provides no text selection colours, unlike the library.
    CompositionLocalProvider(
        LocalColorScheme provides colorScheme,
        LocalShapes provides shapes,
        LocalTypography provides typography,
        LocalTextStyle provides A0.E_2.of(typography.bodyLarge),
        content = content,
    )
}
