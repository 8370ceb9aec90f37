// Invented name animation.SpringSpec for androidx.compose.animation.core.FloatSpringSpec(dampingRatio,
// stiffness, visibilityThreshold).
package animation

import androidx.compose.animation.core.FloatSpringSpec

class SpringSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float) :
    FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold), FloatAnimationSpec
