// R8 name of androidx.compose.animation.AnimatedContentScope: a marker that the real interface extends.
package t

interface i_2
