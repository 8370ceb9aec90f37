/*
 * Shared animation curves of the theme screens.
 */
package app.ui

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

object ThemeDefaults {
    /** The unlock blade's retraction: a fast start that settles slowly. */
    @JvmField
    val slitRetract: Easing = CubicBezierEasing(0.2f, 0f, 0f, 1f)
}
