// Invented name app.animation.Easings for androidx.compose.animation.core.EasingKt: standard =
// FastOutSlowInEasing.
package app.animation

object Easings {
    @JvmField val standard: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing
}
