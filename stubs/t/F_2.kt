// R8 name of androidx.compose.animation.Fade.
package t

import androidx.compose.animation.core.FiniteAnimationSpec

class F_2(alpha: Float, animationSpec: FiniteAnimationSpec<Float>) : androidx.compose.animation.Fade(alpha, animationSpec)
