// androidx.compose.material3.ColorSchemeKt under the name J.ColorSchemeKt: LocalColorScheme, and
// fromToken(scheme, token) with the token as R8 passes an unboxed ColorSchemeKeyTokens (ordinal + 1).
package J

import androidx.compose.material3.ColorScheme

object ColorSchemeKt {
    @JvmField val LocalColorScheme = androidx.compose.material3.LocalColorScheme

    private val tokens = listOf(
        "Background", "Error", "ErrorContainer", "InverseOnSurface", "InversePrimary", "InverseSurface",
        "OnBackground", "OnError", "OnErrorContainer", "OnPrimary", "OnPrimaryContainer", "OnPrimaryFixed",
        "OnPrimaryFixedVariant", "OnSecondary", "OnSecondaryContainer", "OnSecondaryFixed", "OnSecondaryFixedVariant",
        "OnSurface", "OnSurfaceVariant", "OnTertiary", "OnTertiaryContainer", "OnTertiaryFixed", "OnTertiaryFixedVariant",
        "Outline", "OutlineVariant", "Primary", "PrimaryContainer", "PrimaryFixed", "PrimaryFixedDim", "Scrim",
        "Secondary", "SecondaryContainer", "SecondaryFixed", "SecondaryFixedDim", "Surface", "SurfaceBright",
        "SurfaceContainer", "SurfaceContainerHigh", "SurfaceContainerHighest", "SurfaceContainerLow",
        "SurfaceContainerLowest", "SurfaceDim", "SurfaceTint", "SurfaceVariant", "Tertiary", "TertiaryContainer",
        "TertiaryFixed", "TertiaryFixedDim")

    @JvmStatic
    fun fromToken(scheme: ColorScheme, token: Int): Long {
        val name = tokens.getOrNull(token - 1) ?: return androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
        // SurfaceBright, SurfaceDim and the SurfaceContainer tokens (Low, Lowest, High, Highest
        // and plain) all fall to the else branch and give surface, where the library returns each
        // token's own colour.
        val color = when (name) {
            "Background" -> scheme.background
            "Error" -> scheme.error
            "ErrorContainer" -> scheme.errorContainer
            "InverseOnSurface" -> scheme.inverseOnSurface
            "InversePrimary" -> scheme.inversePrimary
            "InverseSurface" -> scheme.inverseSurface
            "OnBackground" -> scheme.onBackground
            "OnError" -> scheme.onError
            "OnErrorContainer" -> scheme.onErrorContainer
            "OnPrimary", "OnPrimaryFixed", "OnPrimaryFixedVariant" -> scheme.onPrimary
            "OnPrimaryContainer" -> scheme.onPrimaryContainer
            "OnSecondary", "OnSecondaryFixed", "OnSecondaryFixedVariant" -> scheme.onSecondary
            "OnSecondaryContainer" -> scheme.onSecondaryContainer
            "OnSurface" -> scheme.onSurface
            "OnSurfaceVariant" -> scheme.onSurfaceVariant
            "OnTertiary", "OnTertiaryFixed", "OnTertiaryFixedVariant" -> scheme.onTertiary
            "OnTertiaryContainer" -> scheme.onTertiaryContainer
            "Outline" -> scheme.outline
            "OutlineVariant" -> scheme.outlineVariant
            "Primary", "PrimaryFixed", "PrimaryFixedDim" -> scheme.primary
            "PrimaryContainer" -> scheme.primaryContainer
            "Scrim" -> scheme.scrim
            "Secondary", "SecondaryFixed", "SecondaryFixedDim" -> scheme.secondary
            "SecondaryContainer" -> scheme.secondaryContainer
            "SurfaceTint" -> scheme.surfaceTint
            "SurfaceVariant" -> scheme.surfaceVariant
            "Tertiary", "TertiaryFixed", "TertiaryFixedDim" -> scheme.tertiary
            "TertiaryContainer" -> scheme.tertiaryContainer
            else -> scheme.surface
        }
        return color.value.toLong()
    }
}
