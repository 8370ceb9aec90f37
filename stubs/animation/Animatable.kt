// Invented name animation.Animatable for androidx.compose.animation.core.Animatable<Float>: a marker
// that the float Animatable (u.c_2) implements.
package animation

interface Animatable
