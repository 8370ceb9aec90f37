// R8 name of androidx.compose.animation.AnimatedVisibilityScope: a marker that the real interface extends.
package t

interface q_2
