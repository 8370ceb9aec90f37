// R8 name of androidx.compose.animation.core.TweenSpec: a marker that the real class implements.
package u

interface f0_2
