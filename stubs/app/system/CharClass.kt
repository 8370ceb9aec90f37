// Invented name app.system.CharClass for androidx.compose.foundation.DarkThemeKt: isSystemInDarkTheme.
package app.system

object CharClass {
    @JvmStatic fun isSystemInDarkTheme(composer: Any?): Boolean = androidx.compose.foundation.isSystemInDarkTheme()
}
