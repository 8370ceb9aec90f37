// Invented name app.appearance.CharClass for androidx.compose.foundation.DarkThemeKt: isDarkTheme =
// isSystemInDarkTheme.
package app.appearance

object CharClass {
    @JvmStatic fun isDarkTheme(composer: Any?): Boolean = androidx.compose.foundation.isSystemInDarkTheme()
}
