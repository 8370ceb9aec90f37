// Invented name app.animation.ThemeAnimationSpec for androidx.compose.animation.core.Easing: a marker
// that the real interface extends.
package app.animation

interface ThemeAnimationSpec
