// Invented name animation.FloatAnimationSpec for androidx.compose.animation.core.FloatAnimationSpec.
package animation

interface FloatAnimationSpec : androidx.compose.animation.core.FloatAnimationSpec
