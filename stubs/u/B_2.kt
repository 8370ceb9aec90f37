// R8 name of androidx.compose.animation.core.FloatAnimationSpec: the interface that the real
// FloatSpringSpec implements.
package u

interface B_2 : androidx.compose.animation.core.FloatAnimationSpec
