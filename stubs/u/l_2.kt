// R8 name of androidx.compose.animation.core.AnimationState: a marker that the real class implements.
package u

interface l_2
