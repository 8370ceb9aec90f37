// Invented name app.anim.Easing for easings of androidx.compose.animation.core.EasingKt:
// standard = FastOutSlowInEasing, decelerate = LinearOutSlowInEasing, sweep = FastOutSlowInEasing,
// fade = LinearEasing.
package app.anim

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

object Easing {
    @JvmField val standard: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    @JvmField val decelerate: androidx.compose.animation.core.Easing = LinearOutSlowInEasing
    @JvmField val sweep: androidx.compose.animation.core.Easing = FastOutSlowInEasing
    @JvmField val fade: androidx.compose.animation.core.Easing = LinearEasing
}
